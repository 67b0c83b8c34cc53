/*
 * Pairs a license feature with its expiration date string, both fixed at construction.
 */
package net.talriria.idliveface;

import net.talriria.idliveface.util.Helper;

public class LicenseFeatureInfo {
    
    private final LicenseFeature feature;
    private final String expirationDate;
    
    public LicenseFeatureInfo(int code, String expirationDate) {
        // The code is resolved here, so a code other than 12 or 13 throws and no instance is
        // built.
        this.feature = LicenseFeature.fromCode(code);
        // Stored as given, without parsing or a null check.
        this.expirationDate = expirationDate;
    }
    
    public String getExpirationDate() {
        return expirationDate;
    }
    
    public LicenseFeature getFeature() {
        return feature;
    }
    
    @Override
    public String toString() {
        return Helper.toStringGenerator(this)
                .field("feature", feature)
                .field("expirationDate", expirationDate)
                .generate();
    }
}
