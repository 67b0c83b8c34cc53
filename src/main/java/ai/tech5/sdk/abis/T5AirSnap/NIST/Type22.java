/*
 * Holds raw record bytes plus numbered text fields, sorted by field number.
 */
package ai.tech5.sdk.abis.T5AirSnap.NIST;

import java.util.TreeMap;

class Type22 {
    public byte[] theData = null;
    public TreeMap<Integer, String> fields = new TreeMap();

    public Type22() {
    }
}
