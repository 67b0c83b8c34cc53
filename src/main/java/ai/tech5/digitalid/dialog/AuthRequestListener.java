/*
 * Callback pair for the proceed and cancel buttons of AuthLoginDialog.
 */
package ai.tech5.digitalid.dialog;

public interface AuthRequestListener {
    void onClickOK();
    void onClickCancel();
}
