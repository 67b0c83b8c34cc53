/*
 * Pairs two int settings, percents and value, with plain accessors; neither is checked against the
 * other, and both start at zero.
 */
package ai.tech5.digitalid.models;

public class ErrorCorrection {

    private int percents;
    private int value;

    public int getPercents() {
        return percents;
    }

    public void setPercents(int percents) {
        this.percents = percents;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
