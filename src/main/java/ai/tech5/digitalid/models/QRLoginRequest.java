package ai.tech5.digitalid.models;

/**
 * Sent to the sign-in URL of a login QR code (or push message) once the person's face matched the
 * cryptograph: the challenge to answer and who answers it.
 */
public class QRLoginRequest {

    private String challenge;
    private String email;

    public QRLoginRequest(String challenge, String email) {
        this.challenge = challenge;
        this.email = email;
    }
}
