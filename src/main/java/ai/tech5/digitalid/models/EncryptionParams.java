package ai.tech5.digitalid.models;

public class EncryptionParams {

    /**
     * Derived from the PIN (utils.Pin); the PIN itself is never sent.
     */
    private String keyId;
    private String providerId;

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }
}
