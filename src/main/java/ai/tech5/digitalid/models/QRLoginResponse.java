package ai.tech5.digitalid.models;

/**
 * The sign-in endpoint's answer, on success and on refusal alike.
 */
public class QRLoginResponse {

    private String message;

    public String getMessage() {
        return message;
    }
}
