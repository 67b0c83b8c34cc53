package ai.tech5.digitalid.models;

public class BarCodeResponse {

    /**
     * The cryptograph as a base64 PNG.
     */
    private String image;

    public String getImage() {
        return image;
    }
}
