// Stand-in for the native side of License (liveness SDK library): the licence check stays in
// force, every licence text is refused with the SDK's LicenseException.
package net.talriria.idliveface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "net.talriria.idliveface.License")
public class ShadowLicense {

    @Implementation
    protected static void setLicenseInternal(String text) {
        throw new LicenseException("License refused");
    }
}
