package ai.tech5.sdk.abis.T5AirSnap.NIST;

import java.util.TreeMap;

/**
 * Holds minutiae header strings plus user-defined fields keyed by number in ascending order.
 */
class Type9 {
    public String LogicalRecordLength;
    public String ImageDesignationCharacter;
    public String ImpressionType;
    public String MinutiaeFormat;
    public TreeMap<Integer, String> userDefinedFields;

    public Type9() {
        // Clean runs before the map exists, which is why Clean checks for null; the map is created
        // afterwards, empty.
        this.Clean();
        this.userDefinedFields = new TreeMap();
    }

    public void Clean() {
        this.LogicalRecordLength = "";
        this.ImageDesignationCharacter = "";
        this.ImpressionType = "";
        this.MinutiaeFormat = "";
        // Clearing keeps the same map object, so outside references to it see it emptied.
        if (this.userDefinedFields != null) {
            this.userDefinedFields.clear();
        }

    }
}
