/*
 * Holds one Type-10 face record: named string fields, the image bytes, and a sorted map of extra
 * fields keyed by number, where buildRecord10 sets field 20. The strings start empty, and the
 * image is either null or a zero-filled buffer of the requested size.
 */
package ai.tech5.sdk.abis.T5AirSnap.NIST;

import java.util.TreeMap;

public class Type10 {

    public String LogicalRecordLength;
    public String ImageDesignationCharacter;
    public String ImageType;
    public String SourceAgency_ORI;
    public String PhotoDate;
    public String HorizontalLineLength;
    public String VerticalLineLength;
    public String ScaleUnits;
    public String HorizontalPixelScale;
    public String VerticalPixelScale;
    public String CompressionAlgorithm;
    public String Colorspace;
    public String SubjectAcquisitionProfile;
    public byte[] bodyPartImage;
    public TreeMap<Integer, String> fields;

    /**
     * Clean runs here before the map exists, which is why Clean checks fields for null.
     */
    public Type10 () {
        Clean();
        bodyPartImage = null;
        fields = new TreeMap<>();
    }
    /**
     * Drops the image and empties the map but keeps the map object.
     */
    public void Clean() {
        LogicalRecordLength = "";
        ImageDesignationCharacter = "";
        ImageType = "";
        SourceAgency_ORI = "";
        PhotoDate = "";
        HorizontalLineLength = "";
        VerticalLineLength = "";
        ScaleUnits = "";
        HorizontalPixelScale = "";
        VerticalPixelScale = "";
        CompressionAlgorithm = "";
        Colorspace = "";
        SubjectAcquisitionProfile = "";
        if (fields != null)
            fields.clear();
        bodyPartImage = null;
    }
    /**
     * anz sets the buffer size; buildRecord10 passes the face's byte count and then copies the
     * bytes in.
     */
    public Type10(int anz) {
        Clean();
        bodyPartImage = new byte[anz];
        fields = new TreeMap<>();
    }
}
