package ai.tech5.digitalid.camera;

/**
 * Thrown when the camera cannot be set up or started.
 */
public class CameraException extends Exception {

    public CameraException(String message) {
        super(message);
    }

    public CameraException(String message, Throwable cause) {
        super(message, cause);
    }
}
