package ai.tech5.digitalid.models;

public class EncryptionParams {

    /**
     * Derived from the PIN (utils.Pin); the PIN itself is never sent.
     */
    private String keyId;
    private String providerId;

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }
}
