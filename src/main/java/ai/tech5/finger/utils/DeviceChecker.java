/*
 * Tells whether the running device's model string is one of a fixed set of model identifiers.
 */
package ai.tech5.finger.utils;

import android.os.Build;

public class DeviceChecker {
    public static boolean isS23Device() {
        // Each comparison ignores case but needs the whole string to match, so any model variant
        // not listed returns false.
        return Build.MODEL.equalsIgnoreCase("SM-S911B") || Build.MODEL.equalsIgnoreCase("SM-S911B/DS") || Build.MODEL.equalsIgnoreCase("SM-S911U") || Build.MODEL.equalsIgnoreCase("SM-S911U1") || Build.MODEL.equalsIgnoreCase("SM-S911W") || Build.MODEL.equalsIgnoreCase("SM-S911N") || Build.MODEL.equalsIgnoreCase("SM-S9110") || Build.MODEL.equalsIgnoreCase("SM-S911E") || Build.MODEL.equalsIgnoreCase("SM-S911E/DS");
    }
}
