/*
 * Maps the integer feature codes used by native code to enum constants.
 */
package net.talriria.idliveface;

public enum LicenseFeature {
    PAD(12),
    DFD(13);
    
    public static LicenseFeature fromCode(int code) {
        for (LicenseFeature feature : values()) {
            if (feature.code == code) {
                return feature;
            }
        }
        
        // Unknown codes fail fast, so fromCode(14) throws an unchecked exception.
        throw new RuntimeException("Invalid LicenseFeature code: " + code);
    }
    
    private final int code;
    
    private LicenseFeature(int code) {
        this.code = code;
    }
}
