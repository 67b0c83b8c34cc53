/*
 * Request body pairing an e-mail with an fcmToken, both fixed in the constructor.
 */
package ai.tech5.digitalid.models;

public class RegisterTokenRequest {

    private String email;
    private String fcmToken;

    public RegisterTokenRequest(String email, String fcmToken) {
        this.email = email;
        this.fcmToken = fcmToken;
    }
}
