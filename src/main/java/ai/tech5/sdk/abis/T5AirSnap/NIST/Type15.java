/*
 * Holds one Type-15 record: string fields that start empty, an image byte array, and a sorted map
 * of extra fields keyed by number. It is the element type of T5NistType's t15 list, and
 * T5NistType.Clean resets each element through Clean.
 */
package ai.tech5.sdk.abis.T5AirSnap.NIST;

import java.util.TreeMap;

public class Type15 {

    public String LogicalRecordLength;
    public String ImageDesignationCharacter;
    public String ImpressionType;
    public String SourceAgency_ORI;
    public String PalmCaptureDate;
    public String HorizontalLineLength;
    public String VerticalLineLength;
    public String ScaleUnits;
    public String HorizontalPixelScale;
    public String VerticalPixelScale;
    public String CompressionAlgorithm;
    public String BitsPerPixel;
    public String PalmPrintPosition;
    public byte[] palmImage;
    public TreeMap<Integer, String> fields;

    /**
     * Clean runs while fields is still null, so Clean guards its clear call, and the map is
     * created afterwards.
     */
    public Type15 () {
        Clean();
        fields = new TreeMap<>();
    }
    /**
     * Empties the map but keeps the map object, and drops the image.
     */
    public void Clean() {
        LogicalRecordLength = "";
        ImageDesignationCharacter = "";
        ImpressionType = "";
        SourceAgency_ORI = "";
        PalmCaptureDate = "";
        HorizontalLineLength = "";
        VerticalLineLength = "";
        ScaleUnits = "";
        HorizontalPixelScale = "";
        VerticalPixelScale = "";
        CompressionAlgorithm = "";
        BitsPerPixel = "";
        PalmPrintPosition = "";
        if (fields != null)
            fields.clear();
        palmImage = null;
    }
    /**
     * Allocates a zero-filled image buffer of anz bytes for a caller to copy into.
     */
    public Type15(int anz) {
        Clean();
        palmImage = new byte[anz];
        fields = new TreeMap<>();
    }

}
