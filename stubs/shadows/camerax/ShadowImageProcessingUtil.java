// Stand-in for CameraX's native image library (libimage_processing_util_jni), which cannot load on
// the JVM: the YUV_420_888 to bitmap conversion behind ImageProxy.toBitmap(), done in Java with the
// BT.601 video-range formulas the native code uses.
package camerax;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.ByteBuffer;

@Implements(className = "androidx.camera.core.ImageProcessingUtil", isInAndroidSdk = false)
public class ShadowImageProcessingUtil {

    /**
     * bitmapStride is ignored. setPixels lays out the rows itself, where the native code writes
     * each row at that stride into the bitmap's memory. Every path that returns gives 0.
     */
    @Implementation
    protected static int nativeConvertAndroid420ToBitmap(ByteBuffer srcY, int srcStrideY,
                                                         ByteBuffer srcU, int srcStrideU,
                                                         ByteBuffer srcV, int srcStrideV,
                                                         int srcPixelStrideY, int srcPixelStrideUV,
                                                         Bitmap bitmap, int bitmapStride,
                                                         int width, int height) {
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float luma = 1.164f * ((srcY.get(y * srcStrideY + x * srcPixelStrideY) & 0xff) - 16);
                int uvIndex = (y / 2) * srcStrideU + (x / 2) * srcPixelStrideUV;
                int u = (srcU.get(uvIndex) & 0xff) - 128;
                int v = (srcV.get((y / 2) * srcStrideV + (x / 2) * srcPixelStrideUV) & 0xff) - 128;
                argb[y * width + x] = Color.rgb(clamp(luma + 1.596f * v),
                        clamp(luma - 0.813f * v - 0.391f * u),
                        clamp(luma + 2.018f * u));
            }
        }
        bitmap.setPixels(argb, 0, width, 0, 0, width, height);
        return 0;
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
