/*
 * Holds the Type-1 header's string fields as public members, which buildRecord1 assigns directly.
 * The constructor calls Clean, so every field starts as an empty string rather than null.
 */
package ai.tech5.sdk.abis.T5AirSnap.NIST;

public class Type1 {
    public String LogicalRecordLength;
    public String VersionNumber;
    public String FileContent;
    public String TypeOfTransaction;
    public String DateOfTransaction;
    public String Priority;
    public String DestinationAgencyIdentifier;
    public String OriginatingAgencyIdentifier;
    public String TransactionControlNumber;
    public String TransactionControlResponse;
    public String NativeScanningResolution;
    public String NominalTransmittingResolution;
    public String DomainName;
    public String GMT;
    public String DirectoryOfCharacterSets;
    public String ApplicationPofileSpecification;
    public String AgensyNames;
    public String GeographicNameSet;

    public Type1() {Clean();}
    /**
     * Sets all eighteen fields to the empty string, the state a new header starts in.
     * T5NistType.Clean calls it to reuse the same header object.
     */
    public void Clean() {
        LogicalRecordLength = "";
        VersionNumber = "";
        FileContent = "";
        TypeOfTransaction = "";
        DateOfTransaction = "";
        Priority = "";
        DestinationAgencyIdentifier = "";
        OriginatingAgencyIdentifier = "";
        TransactionControlNumber = "";
        TransactionControlResponse = "";
        NativeScanningResolution = "";
        NominalTransmittingResolution = "";
        DomainName = "";
        GMT = "";
        DirectoryOfCharacterSets = "";
        ApplicationPofileSpecification = "";
        AgensyNames = "";
        GeographicNameSet = "";
    }
}
