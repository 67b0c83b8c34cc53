/*
 * Receives the choice made in FacePreviewDialog, after that dialog has been dismissed.
 */
package ai.tech5.digitalid.dialog;

public interface PreviewDialogListener {
    void onRetakeFaceImage();
    void onAcceptFaceImage();
}
