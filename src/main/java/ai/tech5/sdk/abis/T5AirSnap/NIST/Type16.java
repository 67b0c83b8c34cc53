/*
 * Holds named string fields, a byte payload and a sorted map of numbered extra fields. Clean is
 * declared before the constructors, but both constructors call it before the map exists, which is
 * why Clean checks fields for null.
 */
package ai.tech5.sdk.abis.T5AirSnap.NIST;

import java.util.TreeMap;

class Type16 {
    public String LogicalRecordLength;
    public String ImageDesignationCharacter;
    public String ImageType;
    public String SourceAgency_ORI;
    public String TestCaptureDate;

    public String HorizontalLineLength;
    public String VerticalLineLength;
    public String ScaleUnits;
    public String HorizontalPixelScale;
    public String VerticalPixelScale;
    public String CompressionAlgorithm;
    public String BitsPerPixel;

    public byte[] testData;
    public TreeMap<Integer, String> fields;

    /**
     * Resets every string to empty and drops the payload; the map is emptied but kept.
     */
    public void Clean() {
        LogicalRecordLength = "";
        ImageDesignationCharacter = "";
        ImageType = "";
        SourceAgency_ORI = "";
        TestCaptureDate = "";
        HorizontalLineLength = "";
        VerticalLineLength = "";
        ScaleUnits = "";
        HorizontalPixelScale = "";
        VerticalPixelScale = "";
        CompressionAlgorithm = "";
        BitsPerPixel = "";
        testData = null;
        if (fields != null)
            fields.clear();
    }

    public Type16 () {
        Clean();
        fields = new TreeMap<>();
    }
    /**
     * Allocates a zero-filled payload of anz bytes after the reset, then creates the map.
     */
    public Type16(int anz) {
        Clean();
        testData = new byte[anz];
        fields = new TreeMap<>();
    }

}
