/*
 * Lists the three condition statuses with wire numbers 0 to 2. forNumber maps a number back to its
 * constant and returns null for any other number, which RequirementStatus treats as unknown.
 */
package unnamed;

public enum ConditionStatus implements ProtoEnum {
    UNKNOWN_STATUS(0),
    MET(1),
    IGNORED(2);
    
    private static ConditionStatus[] valueArray;
    public final int number;
    
    static {
        valueArray = new ConditionStatus[]{UNKNOWN_STATUS, MET, IGNORED};
    }
    
    private ConditionStatus(int i) {
        this.number = i;
    }
    
    public static ConditionStatus forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN_STATUS;
            case 1:
                return MET;
            case 2:
                return IGNORED;
            default:
                return null;
        }
    }
}
