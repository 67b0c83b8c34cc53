package com.ralvanor.camerakit;

import static Tech5.OmniMatch.TestImages.cameraFrame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AirsnapFaceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final String workingDir = context.getFilesDir().getAbsolutePath();

    @After
    public void close() {
        AirsnapFace.Factory.closeSDK();
    }

    private int createAndLoad(boolean liveness) {
        AirsnapFace.Factory.create(context, workingDir);
        return AirsnapFace.Factory.loadModel(workingDir + "/runtime_data", workingDir, context.getAssets(), false, false, liveness);
    }

    @Test
    public void createCopiesRuntimeDataAndEvalFaceBoxesTheFace() throws Exception {
        assertEquals(0, createAndLoad(false));
        String[] assets = context.getAssets().list("runtime_data");
        String[] copied = new File(workingDir, "runtime_data").list();
        Arrays.sort(assets);
        Arrays.sort(copied);
        assertTrue(assets.length > 0);
        assertEquals(Arrays.asList(assets), Arrays.asList(copied));
        assertEquals(32, AirsnapFace.Factory.process(context.getAssets()).length);

        ArrayList<FaceBox> faces = AirsnapFace.Factory.evalFace(cameraFrame(false), true, false, null, false, null, false, null);
        assertEquals(1, faces.size());
        FaceBox box = faces.get(0);
        assertEquals(60, box.mLeft, 3);
        assertEquals(40, box.mTop, 3);
        assertEquals(140, box.mRight, 3);
        assertEquals(120, box.mBottom, 3);
        assertEquals(box.mRight - box.mLeft, box.mCroppedFace.getWidth());

        Bitmap flat = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        flat.eraseColor(Color.GRAY);
        assertTrue(AirsnapFace.Factory.detectFace(flat).isEmpty());
    }

    @Test
    public void livenessLicenceIsRefusedSoLoadModelReturns8() {
        assertEquals(8, createAndLoad(true));
        assertFalse(AirsnapFace.Factory.isSDKInitialized());
        assertFalse(new File(context.getFilesDir(), "phoenix_l_license").exists());
        // a licence server URL is kept but never asked
        AirsnapFace.Factory.setURL("https://license.example/airsnap");
        assertEquals(8, createAndLoad(true));
    }

    @Test
    public void behindTheLicenceCheckLivenessScoresTheFaceAndDeregisterCloses() {
        AirsnapFace.Factory.create(context, workingDir);
        AirsnapFace.Factory.livenessCheck.a = true;
        assertEquals(0, createAndLoad(true));
        float flat = AirsnapFace.Factory.evalFace(cameraFrame(false), true, false, null, false, null, false, null).get(0).mLiveness;
        float textured = AirsnapFace.Factory.evalFace(cameraFrame(true), true, false, null, false, null, false, null).get(0).mLiveness;
        assertTrue(textured > flat);

        AirsnapFace.Factory.deregisterDevice();
        assertFalse(AirsnapFace.Factory.isSDKInitialized());
        assertEquals(1, AirsnapFace.Factory.loadModel(workingDir + "/runtime_data", workingDir, context.getAssets(), false, false, false));
    }
}
