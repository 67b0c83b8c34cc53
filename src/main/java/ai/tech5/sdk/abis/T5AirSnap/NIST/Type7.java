/*
 * Holds one image record with pattern and description fields: header values are strings and the
 * image is a byte array. The no-argument constructor delegates to Clean, so all strings start
 * empty and TheImage starts null. The size constructor sets the same empty strings but also
 * allocates the image.
 */
package ai.tech5.sdk.abis.T5AirSnap.NIST;

public class Type7
{

    public String LogicalRecordLength;
    public String ImageDesignationCharacter;
    public String ImpressionType;
    public String ImageDescription;
    public String PatternClassification;
    public String ImageScanningResolution;
    public String HorizontalLineLength;
    public String VerticalLineLength;
    public String GrayScaleCompressionAlgorithm;
    public byte[] TheImage;

    public Type7()
    {
        Clean();
    }

    /**
     * The array is zero-filled by Java; a negative size throws NegativeArraySizeException.
     */
    public Type7(int size)
    {
        LogicalRecordLength = "";
        ImageDesignationCharacter = "";
        ImpressionType = "";
        ImageDescription = "";
        PatternClassification = "";
        ImageScanningResolution = "";
        HorizontalLineLength = "";
        VerticalLineLength = "";
        GrayScaleCompressionAlgorithm = "";
        TheImage = new byte[size];
    }

    /**
     * Clears every string to empty and nulls TheImage, so a cleaned record has no image until one
     * is assigned.
     */
    public void Clean()
    {
        LogicalRecordLength = "";
        ImageDesignationCharacter = "";
        ImpressionType = "";
        ImageDescription = "";
        PatternClassification = "";
        ImageScanningResolution = "";
        HorizontalLineLength = "";
        VerticalLineLength = "";
        GrayScaleCompressionAlgorithm = "";
        TheImage = null;
    }
}
