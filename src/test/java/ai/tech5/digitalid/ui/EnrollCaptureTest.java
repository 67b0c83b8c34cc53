package ai.tech5.digitalid.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.tech5.digitalid.preferences.AppSharedPreference;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bridalor.safetynet.R;
import com.ralvanor.camerakit.AirsnapFace;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** Face and finger capture on the enrol screen, the capture SDKs' camera being a folder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnrollCaptureTest {
    @Rule
    public TemporaryFolder camera = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppSharedPreference preference = new AppSharedPreference(app);
    private NavHostActivity activity;

    @Before
    public void openEnrol() {
        System.setProperty("t5.camera.dir", camera.getRoot().getPath());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS);
        preference.setBaseUrl("http://127.0.0.1:9/v1/");
        activity = Robolectric.buildActivity(NavHostActivity.class).setup().get();
        waitFor(R.id.home_fragment);
        click(R.id.btn_enroll);
        waitFor(R.id.enroll_fragment);
    }

    @After
    public void close() {
        System.clearProperty("t5.camera.dir");
        AirsnapFace.Factory.closeSDK();
    }

    private void waitFor(int destination) {
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
        for (int i = 0; i < 1000 && (navController.getCurrentDestination() == null
                || navController.getCurrentDestination().getId() != destination); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals(destination, navController.getCurrentDestination().getId());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A 200x160 camera frame with a skin-coloured 80x80 square at (60,40). */
    private void cameraFrame() throws Exception {
        Bitmap frame = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(40, 60, 90));
        int[] face = new int[80 * 80];
        Arrays.fill(face, Color.rgb(200, 140, 110));
        frame.setPixels(face, 0, 80, 60, 40, 80, 80);
        try (FileOutputStream out = new FileOutputStream(new File(camera.getRoot(), "frame.png"))) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void withLivenessOnTheRefusedLicenceIsShown() throws Exception {
        cameraFrame();
        click(R.id.btn_capture_face);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Face liveness licence refused"));
    }

    @Test
    public void withLivenessOffTheCameraFaceIsPreviewedAndFingersAreCut() throws Exception {
        preference.setFaceLiveness(false);
        cameraFrame();
        click(R.id.btn_capture_face);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        Bitmap shown = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.iv_preview_image)).getDrawable()).getBitmap();
        assertEquals(80, shown.getWidth(), 3);
        assertEquals(80, shown.getHeight(), 3);

        click(R.id.btn_capture_finger);
        Fragment enroll = activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(Arrays.asList(7, 8, 9, 10), new ArrayList<>(((EnrollFragment) enroll).capturedFingerImages.keySet()));
    }

    @Test
    public void anEmptyCameraFolderIsReported() {
        preference.setFaceLiveness(false);
        click(R.id.btn_capture_face);
        assertEquals("No camera image in " + camera.getRoot(), ShadowToast.getTextOfLatestToast());
    }
}
