// Stand-in for the native side of ReleaseInfo (liveness SDK library): reports the stand-in's
// version and no licensed features (no licence is ever accepted).
package net.talriria.idliveface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "net.talriria.idliveface.ReleaseInfo")
public class ShadowReleaseInfo {

    @Implementation
    protected static ReleaseInfo getReleaseInfo() {
        return new ReleaseInfo("1.0.0-standin", new LicenseFeatureInfo[0]);
    }
}
