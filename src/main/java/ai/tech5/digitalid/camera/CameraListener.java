package ai.tech5.digitalid.camera;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

/**
 * Receives what the camera produces. Every callback runs on the camera's background thread, so
 * an implementation may block, and must close each ImageProxy it is given.
 */
public interface CameraListener {

    void onFrameAvailableForAnalysis(@NonNull ImageProxy image);

    void onPictureTaken(@NonNull ImageProxy image);

    void onFailedToTakePicture(@NonNull ImageCaptureException e);
}
