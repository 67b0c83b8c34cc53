package ai.tech5.digitalid.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The PIN a person protects a cryptograph field with. Only its key id leaves the app.
 */
public class Pin {

    private final String pin;

    public Pin(String pin) {
        this.pin = pin;
    }

    /**
     * The SHA-256 of the PIN as lowercase hex, so the same PIN always names the same key and the
     * PIN cannot be read back from it.
     */
    public String getKeyId() throws NoSuchAlgorithmException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(pin.getBytes(StandardCharsets.UTF_8));
        StringBuilder keyId = new StringBuilder();
        for (byte b : hash) {
            keyId.append(String.format("%02x", b));
        }
        return keyId.toString();
    }
}
