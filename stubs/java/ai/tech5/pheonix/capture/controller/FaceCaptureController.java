/*
 * Stand-in for the face capture SDK's capture screen: instead of a live camera it takes the newest
 * frame of the CameraFolder, finds the face with AirsnapFace.Factory.evalFace (the SDK must be
 * created and its model loaded first) and returns the face crop as JPEG with its FaceBox.
 */
package ai.tech5.pheonix.capture.controller;

import android.graphics.Bitmap;

import com.ralvanor.camerakit.AirsnapFace;
import com.ralvanor.camerakit.FaceBox;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

public class FaceCaptureController {

    public interface FaceCaptureListener {
        void onFaceCaptured(byte[] faceImage, FaceBox faceBox);

        void onFaceCaptureFailed(String message);
    }

    public static void startFaceCapture(FaceCaptureListener listener) {
        File frame = CameraFolder.newestFrame();
        if (frame == null) {
            listener.onFaceCaptureFailed("No camera image in " + CameraFolder.getDirectory());
            return;
        }
        Bitmap bitmap = CameraFolder.decode(frame);
        if (bitmap == null) {
            listener.onFaceCaptureFailed("Camera image cannot be read: " + frame.getName());
            return;
        }
        ArrayList<FaceBox> faces = AirsnapFace.Factory.evalFace(bitmap, true, false, null, false, null, false, null);
        if (faces == null || faces.isEmpty()) {
            listener.onFaceCaptureFailed("No face found in the camera image");
            return;
        }
        FaceBox face = faces.get(0);
        Bitmap crop = face.mHasCroppedFace == 1 ? face.mCroppedFace
                : Bitmap.createBitmap(bitmap, face.mLeft, face.mTop, face.mRight - face.mLeft, face.mBottom - face.mTop);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        crop.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        listener.onFaceCaptured(jpeg.toByteArray(), face);
    }
}
