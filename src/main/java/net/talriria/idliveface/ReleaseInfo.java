/*
 * Holds a version string and a list of per-feature license entries, produced by the native static
 * factory.
 */
package net.talriria.idliveface;

import java.util.List;

import net.talriria.idliveface.util.Helper;

public class ReleaseInfo {
    
    /**
     * Reading Helper.NATIVE_LIBRARY runs Helper's static initialization before any native method
     * here can be called.
     */
    private static final Object lib = Helper.NATIVE_LIBRARY;
    
    /**
     * AndroidSupport compares this version with a saved value to decide whether the assets must be
     * copied again.
     */
    public static native ReleaseInfo getReleaseInfo();
    
    private final String version;
    private final List<LicenseFeatureInfo> licenseInfo;
    
    public ReleaseInfo(String version, LicenseFeatureInfo[] licenseInfo) {
        this.version = version;
        this.licenseInfo = Helper.wrapArray(licenseInfo);
    }
    
    public List<LicenseFeatureInfo> getLicenseInfo() {
        return licenseInfo;
    }
    
    public String getVersion() {
        return version;
    }
    
    @Override
    public String toString() {
        return Helper.toStringGenerator(this)
                .field("version", version)
                .field("licenseInfo", licenseInfo)
                .generate();
    }
}
