/*
 * Checked exception for a failed signature check; callers may give a message, a cause, both, or
 * neither, the last falling back to a fixed message.
 */
package ai.tech5.digitalid.utils;

public class SignatureVerifyException extends Exception {
    public SignatureVerifyException(String message) {
        super(message);
    }

    public SignatureVerifyException(Exception e) {
        super(e);
    }

    public SignatureVerifyException(String message, Exception e) {
        super(message, e);
    }

    public SignatureVerifyException() {
        super("Can,t verify signature");
    }
}
