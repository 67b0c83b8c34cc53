/*
 * Holds a binary payload and numbered extra fields, starting with no payload and an empty map.
 */
package ai.tech5.sdk.abis.T5AirSnap.NIST;

import java.util.TreeMap;

class Type11 {
        public byte[] voiceData;
        public TreeMap<Integer, String> fields;

        public Type11 () {
            voiceData = null;
            fields = new TreeMap<>();
        }
}
