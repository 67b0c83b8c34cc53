/*
 * Asks for a security PIN in an alert dialog. It passes the trimmed entry to PinListener when that
 * entry has at least four characters, and reports failure otherwise.
 */
package ai.tech5.digitalid.dialog;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.bridalor.safetynet.R;

public class PinDialog {


    public void showPinDialog(Activity activity, PinListener listener) {
        AlertDialog.Builder aleBuilder = new AlertDialog.Builder(activity);

        ViewGroup passGroup  = (ViewGroup) activity.getLayoutInflater()
                .inflate(R.layout.password_field, null, false);
        aleBuilder.setView(passGroup);
        aleBuilder.setTitle(activity.getResources().getString(R.string.security_pin));
        aleBuilder.setMessage(activity.getResources().getString(R.string.enter_pin));
        aleBuilder.setIcon(R.drawable.ic_baseline_vpn_key_24);

        TextInputEditText codeField = passGroup.findViewById(R.id.et_passocde);
        aleBuilder.setPositiveButton(activity.getResources().getString(R.string.proceed), (dialog, which) -> {
            // Length is checked after trimming, so "  12 " fails while " 1234 " passes as "1234".
            if (codeField.length() > 0 && codeField.getText().toString().trim().length() >= 4) {
                dialog.dismiss();
                listener.onPinSet(true,codeField.getText().toString().trim());
            } else {
                // An AlertDialog closes after any button click, so a rejected PIN also ends the
                // dialog and the caller must open it again to retry.
                listener.onPinSet(false,null);
            }
        });

        // Cancel sends no callback to the listener.
        aleBuilder.setNegativeButton(activity.getResources().getString(R.string.dialog_cancel), (dialog, which) -> dialog.cancel());

        aleBuilder.show();
    }

}
