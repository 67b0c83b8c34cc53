/*
 * Holds one signature record: header values are strings and the signature bytes a byte array. Both
 * constructors start from Clean, and the size constructor then allocates SignatureData.
 */
package ai.tech5.sdk.abis.T5AirSnap.NIST;

public class Type8
{

    public String LogicalRecordLength;
    public String ImageDesignationCharacter;
    public String SignatureType;
    public String SignatureRepresentationType;
    public String ImageScanningResolution;
    public String HorizontalLineLength;
    public String VerticalLineLength;
    public byte[] SignatureData;

    public Type8()
    {
        Clean();
    }

    public Type8(int size)
    {
        // Clean must run first because it nulls SignatureData; swapping these two lines would
        // discard the new array.
        Clean();
        SignatureData = new byte[size];
    }

    public void Clean()
    {
        LogicalRecordLength = "";
        ImageDesignationCharacter = "";
        SignatureType = "";
        SignatureRepresentationType = "";
        ImageScanningResolution = "";
        HorizontalLineLength = "";
        VerticalLineLength = "";
        SignatureData = null;
    }
}
