/*
 * Stand-in for the finger SDK's entry class ai.tech5.sdk.abis.T5AirSnap.T5AirSnap: the app only
 * creates it and reads its version.
 */
package ai.tech5.sdk.abis.T5AirSnap;

import android.content.Context;

public class T5AirSnap {

    public T5AirSnap(Context context) {
    }

    public static String getVersion() {
        return "1.0.0-standin";
    }
}
