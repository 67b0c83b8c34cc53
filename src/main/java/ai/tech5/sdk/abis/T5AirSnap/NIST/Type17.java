/*
 * Holds a binary payload and numbered extra fields, starting with no payload and an empty map.
 */
package ai.tech5.sdk.abis.T5AirSnap.NIST;

import java.util.TreeMap;

class Type17 {
        public byte[] irisData;
        public TreeMap<Integer, String> fields;

        public Type17 () {
            irisData = null;
            fields = new TreeMap<>();
        }
}
