package ai.tech5.digitalid.models;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a cryptograph decode gives: the result code (0 success, otherwise a
 * ai.tech5.sdk.abis.cryptograph.ResultCode value) and the fields read from the cryptograph. Fields
 * the cryptograph does not hold stay null (finger templates: empty).
 */
public class Result {

    private final int resultCode;
    private String demographics;
    private Template faceTemplate;
    private byte[] compressedFaceImage;
    private byte[] faceImage;
    /**
     * Finger position (1-10) to template, in the order they were written.
     */
    private final Map<Integer, byte[]> fingerTemplates = new LinkedHashMap<>();
    private String expiryDate;
    private String pinKeyId;

    public Result(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * The demographics as written, "name,dob,email,refId".
     */
    public String getFaceLinkDemographics() {
        return demographics;
    }

    public void setDemographics(String demographics) {
        this.demographics = demographics;
    }

    public Template getFaceTemplate() {
        return faceTemplate;
    }

    public void setFaceTemplate(Template faceTemplate) {
        this.faceTemplate = faceTemplate;
    }

    public byte[] getCompressedFaceImage() {
        return compressedFaceImage;
    }

    public void setCompressedFaceImage(byte[] compressedFaceImage) {
        this.compressedFaceImage = compressedFaceImage;
    }

    public byte[] getFaceImage() {
        return faceImage;
    }

    public void setFaceImage(byte[] faceImage) {
        this.faceImage = faceImage;
    }

    public Map<Integer, byte[]> getFingerTemplates() {
        return fingerTemplates;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getPinKeyId() {
        return pinKeyId;
    }

    public void setPinKeyId(String pinKeyId) {
        this.pinKeyId = pinKeyId;
    }

    public static class Template {

        private final byte[] content;

        public Template(byte[] content) {
            this.content = content;
        }

        public byte[] getContent() {
            return content;
        }
    }
}
