/*
 * Shows a full-screen preview of a captured face image with retake and done buttons, and passes
 * the choice to a PreviewDialogListener. The image bytes are decoded through ImageUtils, and the
 * preview view is sized from the current window width that getScreenWidth measures.
 */
package ai.tech5.digitalid.dialog;

import ai.tech5.digitalid.utils.ImageUtils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.window.layout.WindowMetrics;
import androidx.window.layout.WindowMetricsCalculator;

import com.bridalor.safetynet.R;

public class FacePreviewDialog {

    /**
     * Reads the bounds of the activity's current window through Jetpack WindowManager, so the
     * width follows rotation or split screen instead of the physical display.
     */
    public static int getScreenWidth(Activity activity) {
        WindowMetrics metrics =
                WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity);
        Rect bounds = metrics.getBounds();
        return bounds.width();
    }

    public void showPreviewDialog(Activity activity,
                                  byte[] faceImageByte,
                                  PreviewDialogListener listener) {
        try {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Light);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            LayoutInflater factory = LayoutInflater.from(activity);
            View faceView = factory.inflate(R.layout.preview_dialog_layout, null);
            dialog.setContentView(faceView);

            WindowManager.LayoutParams lWindowParams = dialog.getWindow().getAttributes();
            // Stretches the dialog window over the whole screen on top of the light theme.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setAttributes(lWindowParams);
            dialog.setCancelable(true);

            ImageView previewImage = faceView.findViewById(R.id.iv_preview_image);
            AppCompatButton btnRetake = faceView.findViewById(R.id.btn_retake);
            AppCompatButton btnDone = faceView.findViewById(R.id.btn_done);

            int screenWidth = getScreenWidth(activity) ;
            ViewGroup.LayoutParams params = previewImage.getLayoutParams();
            // The preview is half the window width, so a 1080 px window gives 540.
            params.width = (int) (screenWidth * 0.50);
            Bitmap bitmap = ImageUtils.convertByteArrayToBitmap(faceImageByte);
            previewImage.setImageBitmap(bitmap);
            // The decoded bitmap may be null, and then the image view shows nothing.
            if (bitmap != null)
                Log.d("TAG", "face image width and height " + bitmap.getWidth() + "X" + bitmap.getHeight());

            // Both buttons dismiss the dialog before they notify the listener.
            btnRetake.setOnClickListener(v -> {
                dialog.dismiss();
                listener.onRetakeFaceImage();
            });

            btnDone.setOnClickListener(v -> {
                dialog.dismiss();
                listener.onAcceptFaceImage();
            });

            dialog.show();
        } catch (Exception e) {
            Log.e("TAG", "capturePhoto", e);
        }
    }
}
