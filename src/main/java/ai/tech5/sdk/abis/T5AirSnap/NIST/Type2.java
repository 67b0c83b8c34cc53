package ai.tech5.sdk.abis.T5AirSnap.NIST;

import java.util.TreeMap;

/**
 * User-defined descriptive text record; field holds the text fields by field number.
 */
public class Type2 {
    public TreeMap<Integer, String> field;

    public Type2() {
        field = new TreeMap<>();
    }

    public void Clean() {
        field.clear();
    }
}
