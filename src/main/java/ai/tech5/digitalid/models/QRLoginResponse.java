package ai.tech5.digitalid.models;

/**
 * The sign-in endpoint's answer, on success and on refusal alike.
 */
public class QRLoginResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
