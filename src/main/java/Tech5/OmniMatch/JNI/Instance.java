package Tech5.OmniMatch.JNI;

public class Instance {
    /**
     * Native handle. Stays -1 (not initialised) until native code calls setValue.
     */
    private long value = -1;

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
