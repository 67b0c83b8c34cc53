/*
 * Stand-in for the face SDK's liveness helper a.t.af.l.i.a.a_2 (its native liveness library and
 * licence check cannot be had). The licence check a(Context, String) refuses every licence. The
 * liveness score behind the check is a plain measure of the face region's texture, not the SDK's
 * algorithm.
 */
package a.t.af.l.i.a;

import android.content.Context;
import android.graphics.Bitmap;

import com.ralvanor.camerakit.FaceBox;

public class a_2 {

    /** Set by AirsnapFace once a licence has been accepted. */
    public boolean a;
    /** AirsnapFace skips the licence check when both are set, so they stay null. */
    public final Object b = null;
    public final Object c = null;
    public Context d;

    public a_2(Context context) {
        d = context;
    }

    /** Licence check: always refuses; no key is accepted or written. */
    public boolean a(Context context, String license) {
        return false;
    }

    /**
     * Scores the liveness of the face in faceBox as the mean absolute difference between
     * neighbouring grey pixels inside the box, scaled to 0..1 (flat, printed-looking faces score
     * low). Runs only once a licence was accepted; otherwise the box is left as it is and -1 is
     * returned.
     */
    public float a(Bitmap bitmap, FaceBox faceBox) {
        if (!a)
            return -1;
        int left = Math.max(0, faceBox.mLeft), top = Math.max(0, faceBox.mTop);
        int right = Math.min(bitmap.getWidth(), faceBox.mRight), bottom = Math.min(bitmap.getHeight(), faceBox.mBottom);
        if (right - left < 2 || bottom - top < 1)
            return -1;
        int w = right - left;
        int[] row = new int[w];
        long sum = 0, count = 0;
        for (int y = top; y < bottom; y++) {
            bitmap.getPixels(row, 0, w, left, y, w, 1);
            for (int x = 1; x < w; x++) {
                sum += Math.abs(grey(row[x]) - grey(row[x - 1]));
                count++;
            }
        }
        float score = Math.min(1f, sum / (float) count / 16f);
        faceBox.mLiveness = score;
        return score;
    }

    private static int grey(int argb) {
        return (((argb >> 16) & 0xff) * 30 + ((argb >> 8) & 0xff) * 59 + (argb & 0xff) * 11) / 100;
    }
}
