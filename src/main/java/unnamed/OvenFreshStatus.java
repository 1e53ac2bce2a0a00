/*
 * An enum of the six status values, 0 to 5, that OvenFreshResponse accepts for its status field.
 * number holds each constant's wire value, and forNumber maps a number back to its constant.
 */
package unnamed;

public enum OvenFreshStatus implements cvc {
    OVENFRESH_SUCCESS(0),
    OVENFRESH_IMPROVED(1),
    OVENFRESH_FAILED(2),
    OVENFRESH_ALREADY_FRESH(3),
    OVENFRESH_USER_DISAPPEARED(4),
    OVENFRESH_USER_ADDED(5);

    private static OvenFreshStatus[] VALUES;
    public final int number;

    static {
        // VALUES lists the constants in number order, so index i holds the constant whose number
        // is i.
        OvenFreshStatus[] ovenFreshStatusArr = new OvenFreshStatus[6];
        ovenFreshStatusArr[0] = OvenFreshStatus.OVENFRESH_SUCCESS;
        ovenFreshStatusArr[1] = OvenFreshStatus.OVENFRESH_IMPROVED;
        ovenFreshStatusArr[2] = OvenFreshStatus.OVENFRESH_FAILED;
        ovenFreshStatusArr[3] = OvenFreshStatus.OVENFRESH_ALREADY_FRESH;
        ovenFreshStatusArr[4] = OvenFreshStatus.OVENFRESH_USER_DISAPPEARED;
        ovenFreshStatusArr[5] = OvenFreshStatus.OVENFRESH_USER_ADDED;
        VALUES = ovenFreshStatusArr;
    }

    /**
     * Returns null for any number outside 0 to 5, such as 6 or -1, and the parser relies on that
     * null to keep such values out of status.
     */
    public static OvenFreshStatus forNumber(int j) {
        switch (j) {
            case 0:
                return OVENFRESH_SUCCESS;
            case 1:
                return OVENFRESH_IMPROVED;
            case 2:
                return OVENFRESH_FAILED;
            case 3:
                return OVENFRESH_ALREADY_FRESH;
            case 4:
                return OVENFRESH_USER_DISAPPEARED;
            case 5:
                return OVENFRESH_USER_ADDED;
            default:
                return null;
        }
    }

    private OvenFreshStatus(int i) {
        this.number = i;
    }
}
