// Stand-in for the native licence call of AndroidNative (libOmniMatchJNI): the licence check stays
// in force, so every licence is refused.
package Tech5.OmniMatch.JNI.Android;

import Tech5.OmniMatch.Common;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "Tech5.OmniMatch.JNI.Android.AndroidNative")
public class ShadowAndroidNative {
    @Implementation
    protected int SetLicenseNative(Object context, String licensePath) {
        return Common.ResultCode.LicenseError_VALUE;
    }
}
