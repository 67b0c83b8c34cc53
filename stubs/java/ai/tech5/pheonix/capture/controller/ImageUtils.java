/*
 * Stand-in for the face capture library's ImageUtils (ai.tech5.pheonix.capture.controller): the
 * one helper the app calls, rotating a bitmap.
 */
package ai.tech5.pheonix.capture.controller;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ImageUtils {

    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
