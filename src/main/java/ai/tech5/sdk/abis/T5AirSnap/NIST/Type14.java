/*
 * Holds one Type-14 finger record as buildRecord14 fills it: string fields that start empty, the
 * encoded image bytes, and a sorted map of extra fields keyed by number, where field 20 is set.
 * T5NistType.Clean resets each element of its t14 list through Clean.
 */
package ai.tech5.sdk.abis.T5AirSnap.NIST;

import java.util.TreeMap;

public class Type14 {
    public String LogicalRecordLength;
    public String ImageDesignationCharacter;
    public String ImpressionType;
    public String SourceAgency_ORI;
    public String TenprintCaptureDate;
    public String HorizontalLineLength;
    public String VerticalLineLength;
    public String ScaleUnits;
    public String HorizontalPixelScale;
    public String VerticalPixelScale;
    public String CompressionAlgorithm;
    public String BitsPerPixel;
    public String FingerPosition;
    public byte[] tenprintImage;
    public TreeMap<Integer, String> fields;

    /**
     * Clean runs while fields is still null, so Clean guards its clear call, and the map is
     * created afterwards.
     */
    public Type14 () {
        Clean();
        fields = new TreeMap<>();
    }
    /**
     * Drops the image and empties the map but keeps the map object.
     */
    public void Clean() {
        LogicalRecordLength = "";
        ImageDesignationCharacter = "";
        ImpressionType = "";
        SourceAgency_ORI = "";
        TenprintCaptureDate = "";
        HorizontalLineLength = "";
        VerticalLineLength = "";
        ScaleUnits = "";
        HorizontalPixelScale = "";
        VerticalPixelScale = "";
        CompressionAlgorithm = "";
        BitsPerPixel = "";
        FingerPosition = "";
        tenprintImage = null;
        if (fields != null)
            fields.clear();
    }
    /**
     * buildRecord14 passes the PNG length here and copies the encoded bytes in, so the buffer
     * matches the image exactly.
     */
    public Type14(int anz) {
        Clean();
        tenprintImage = new byte[anz];
        fields = new TreeMap<>();
    }
}
