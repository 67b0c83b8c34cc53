package ai.tech5.digitalid.models;

/**
 * The JSON a login QR code carries.
 */
public class QRData {

    private String challenge;
    private String url;

    public String getChallenge() {
        return challenge;
    }

    public String getUrl() {
        return url;
    }
}
