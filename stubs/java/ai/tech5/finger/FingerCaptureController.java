/*
 * Stand-in for the finger capture SDK's capture screen: instead of a live camera it takes the newest
 * frame of the camera folder and cuts it into one image per finger of each segmentation mode asked
 * for (equal strips side by side, left to right), each a PNG with its finger position 1-10
 * (right thumb..little 1-5, left thumb..little 6-10).
 */
package ai.tech5.finger;

import ai.tech5.finger.utils.Finger;
import ai.tech5.finger.utils.FingerCaptureResult;
import ai.tech5.finger.utils.ImageType;
import ai.tech5.finger.utils.SegmentationMode;
import ai.tech5.pheonix.capture.controller.CameraFolder;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Set;

public class FingerCaptureController {

    public interface FingerCaptureListener {
        void onSuccess(FingerCaptureResult fingerCaptureResult);

        void onFailure(String message);
    }

    public static void captureFingers(Set<SegmentationMode> segmentationModes, FingerCaptureListener listener) {
        File frame = CameraFolder.newestFrame();
        if (frame == null) {
            listener.onFailure("No camera image in " + CameraFolder.getDirectory());
            return;
        }
        Bitmap bitmap = CameraFolder.decode(frame);
        if (bitmap == null) {
            listener.onFailure("Camera image cannot be read: " + frame.getName());
            return;
        }
        FingerCaptureResult result = new FingerCaptureResult();
        result.fingers = new ArrayList<>();
        for (SegmentationMode mode : segmentationModes) {
            int[] positions = positions(mode);
            int stripWidth = bitmap.getWidth() / positions.length;
            for (int i = 0; i < positions.length; i++) {
                Bitmap strip = Bitmap.createBitmap(bitmap, i * stripWidth, 0, stripWidth, bitmap.getHeight());
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                strip.compress(Bitmap.CompressFormat.PNG, 100, png);
                Finger finger = new Finger();
                finger.pos = positions[i];
                finger.primaryImage = png.toByteArray();
                finger.primaryImageType = ImageType.IMAGE_TYPE_PNG;
                result.fingers.add(finger);
            }
        }
        listener.onSuccess(result);
    }

    private static int[] positions(SegmentationMode mode) {
        switch (mode) {
            case SEGMENTATION_MODE_LEFT_SLAP:
                return new int[]{10, 9, 8, 7};
            case SEGMENTATION_MODE_RIGHT_SLAP:
                return new int[]{2, 3, 4, 5};
            case SEGMENTATION_MODE_LEFT_AND_RIGHT_THUMBS:
                return new int[]{6, 1};
            default:
                // single fingers, declared right thumb (1) .. left little (10)
                return new int[]{mode.ordinal() - SegmentationMode.SEGMENTATION_MODE_RIGHT_THUMB.ordinal() + 1};
        }
    }
}
