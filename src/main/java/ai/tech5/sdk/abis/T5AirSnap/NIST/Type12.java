/*
 * Holds a binary payload and numbered extra fields.
 */
package ai.tech5.sdk.abis.T5AirSnap.NIST;

import java.util.TreeMap;

class Type12 {
    public byte[] dentalData;
    public TreeMap<Integer, String> fields;

    /**
     * The map must exist before Clean runs, because Clean calls clear without a null check.
     */
    public Type12 () {
        fields = new TreeMap<>();
        Clean();
    }
    public void Clean() {

        dentalData = null;

        fields.clear();
    }
    /**
     * Allocates a zero-filled payload of anz bytes without calling Clean.
     */
    public Type12(int anz) {
        dentalData = new byte[anz];
        fields = new TreeMap<>();
    }

}
