package Tech5.OmniMatch.JNI;

public class JNIProtoResponse {
    /**
     * Serialized protobuf reply; stays null unless native code calls setResponse.
     */
    private byte[] response;

    public byte[] getResponse() {
        return response;
    }

    public void setResponse(byte[] response) {
        this.response = response;
    }
}
