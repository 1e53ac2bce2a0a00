/*
 * An enum of the three scan modes, 0 to 2, accepted for field 2 of ScanStateMessage; number holds
 * each constant's wire value.
 */
package unnamed;

public enum ScanMode2 implements cvc {
    MODE_UNKNOWN(0),
    GLARE_REMOVAL(1),
    QUICK_SCAN(2);

    private static ScanMode2[] VALUES;
    public final int number;

    static {
        ScanMode2[] values = new ScanMode2[3];
        values[0] = ScanMode2.MODE_UNKNOWN;
        values[1] = ScanMode2.GLARE_REMOVAL;
        values[2] = ScanMode2.QUICK_SCAN;
        VALUES = values;
    }

    /**
     * Numbers outside 0 to 2 give null, which sends the value to d.a instead of into mode.
     */
    public static ScanMode2 forNumber(int j) {
        switch (j) {
            case 0:
                return MODE_UNKNOWN;
            case 1:
                return GLARE_REMOVAL;
            case 2:
                return QUICK_SCAN;
            default:
                return null;
        }
    }

    private ScanMode2(int i) {
        this.number = i;
    }
}
