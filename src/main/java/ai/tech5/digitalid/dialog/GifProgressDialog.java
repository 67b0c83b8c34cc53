/*
 * Shows a blocking progress dialog that plays an animated GIF through Glide with an optional
 * message, and hides it later. Each showDialog call builds a new dialog and stores it in the field
 * that hideDialog dismisses.
 */
package ai.tech5.digitalid.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bridalor.safetynet.R;

import java.util.Objects;

public class GifProgressDialog {
    private final Context activity;
    private Dialog dialog;

    public GifProgressDialog(Context activity) {
        this.activity = activity;

    }

    public void showDialog(int gifId, String displayMessage) {
        // custom dialog
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // It cannot be cancelled, so it stays until hideDialog runs.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loaddialogue);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView imageView = dialog.findViewById(R.id.custom_loading_imageView);
        TextView txtProgressMessage = dialog.findViewById(R.id.txt_progress);
        // A null or empty message keeps the text the layout defines.
        if (displayMessage != null && !displayMessage.isEmpty())
            txtProgressMessage.setText(displayMessage);
        Glide.with(activity)
                .asGif()
                .load(gifId)
                .into(imageView);
        // show dialog
        dialog.show();
    }

    public void hideDialog() {
        // Does nothing if showDialog never ran or if the dialog is already gone.
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }
}
