/*
 * Numbers fingers 1 to 10, with R-prefixed constants on 1 to 5 and L-prefixed on 6 to 10, matching
 * AppUtils.getFingerPositionString.
 */
package ai.tech5.digitalid.utils;

public enum FingerTypeByPosition {

    RT(1),
    RI(2),
    RM(3),
    RR(4),
    RL(5),
    LT(6),
    LI(7),
    LM(8),
    LR(9),
    LL(10);

    private int value;

    FingerTypeByPosition(int value) {
        this.value = value;
    }

    /**
     * Linear search over the constants. A position with no match, such as 0 or 11, throws
     * IllegalArgumentException rather than returning null.
     */
    public static FingerTypeByPosition getFingerPosition(int position) {
        for (FingerTypeByPosition fingerType : FingerTypeByPosition.values()) {
            if (fingerType.value == position)
                return fingerType;
        }
        throw new IllegalArgumentException("FingerPosition not found.");
    }

}
