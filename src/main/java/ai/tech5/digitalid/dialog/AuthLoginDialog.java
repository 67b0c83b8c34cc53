/*
 * Shows a non-cancelable confirmation dialog with a localized title and body and reports the
 * user's choice through an AuthRequestListener: proceed calls onClickOK and cancel calls
 * onClickCancel.
 */
package ai.tech5.digitalid.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.bridalor.safetynet.R;

public class AuthLoginDialog {
    public void showAuthRequestDialog(Context context,AuthRequestListener listener) {
        AlertDialog.Builder aleBuilder = new AlertDialog.Builder(context);
        aleBuilder.setTitle(context.getResources().getString(R.string.auth_req_dialog_title));
        aleBuilder.setMessage(context.getResources().getString(R.string.auth_req_dialog_body));
        // Back press and outside touches cannot close it, so the user can leave only through one
        // of the two buttons.
        aleBuilder.setCancelable(false);

        // Each button reaches its own listener method.
        aleBuilder.setPositiveButton(context.getResources().getString(R.string.proceed), (dialog, which) -> listener.onClickOK());

        aleBuilder.setNegativeButton(context.getResources().getString(R.string.dialog_cancel), (dialog, which) -> listener.onClickCancel());

        aleBuilder.show();
    }
}
