/*
 * Holds one fingerprint image record: its header values are kept as strings and the image as a
 * byte array. Each constructor and Clean leaves every string field non-null, either empty or
 * copied from another record, while TheImage may be null. The no-argument constructor and Clean
 * leave TheImage null, whereas the size constructor allocates it.
 */
package ai.tech5.sdk.abis.T5AirSnap.NIST;

public class Type4
{

    public String LogicalRecordLength;
    public String ImageDesignationCharacter;
    public String ImpressionType;
    public String FingerPosition;
    public String ImageScanningResolution;
    public String HorizontalLineLength;
    public String VerticalLineLength;
    public String GrayScaleCompressionAlgorithm;
    public byte TheImage[];

    public Type4()
    {
        Clean();
    }

    /**
     * Strings are shared with rec, but the image is copied into a new array, so later writes to
     * either array do not affect the other; rec.TheImage must be non-null, which a record fresh
     * from the no-argument constructor is not.
     */
    public Type4(Type4 rec)
    {
        LogicalRecordLength = rec.LogicalRecordLength;
        ImageDesignationCharacter = rec.ImageDesignationCharacter;
        ImpressionType = rec.ImpressionType;
        FingerPosition = rec.FingerPosition;
        ImageScanningResolution = rec.ImageScanningResolution;
        HorizontalLineLength = rec.HorizontalLineLength;
        VerticalLineLength = rec.VerticalLineLength;
        GrayScaleCompressionAlgorithm = rec.GrayScaleCompressionAlgorithm;

        TheImage = new byte[rec.TheImage.length];
        System.arraycopy(rec.TheImage, 0, TheImage, 0, rec.TheImage.length);
    }

    /**
     * Allocates a zero-filled image of size bytes, for example 1000 gives 1000 zero bytes; a
     * negative size throws NegativeArraySizeException.
     */
    public Type4(int size)
    {
        LogicalRecordLength = "";
        ImageDesignationCharacter = "";
        ImpressionType = "";
        FingerPosition = "";
        ImageScanningResolution = "";
        HorizontalLineLength = "";
        VerticalLineLength = "";
        GrayScaleCompressionAlgorithm = "";
        TheImage = new byte[size];
    }

    /**
     * Resets every header string to empty and drops the image reference; call it before reusing a
     * record, since no old value survives.
     */
    public void Clean()
    {
        LogicalRecordLength = "";
        ImageDesignationCharacter = "";
        ImpressionType = "";
        FingerPosition = "";
        ImageScanningResolution = "";
        HorizontalLineLength = "";
        VerticalLineLength = "";
        GrayScaleCompressionAlgorithm = "";
        TheImage = null;
    }
}
