/*
 * Lists the seven requirement kinds with wire numbers 0 to 6 in declaration order. forNumber maps
 * a number back to its constant and returns null for anything outside 0 to 6; RequirementStatus
 * uses that null to divert an unrecognized number into its unknown fields instead of the
 * requirement field.
 */
package unnamed;

public enum RequirementType implements ProtoEnum {
    UNKNOWN_REQUIREMNT(0),
    ON_CHARGER(1),
    ON_WIFI(2),
    EXPERIMENT_REQUIREMENT(3),
    IS_NOT_INTERACTIVE(4),
    MIN_BATTERY(5),
    OFF_POWER_SAVER(6);
    
    private static RequirementType[] valueArray;
    public final int number;
    
    static {
        valueArray = new RequirementType[]{UNKNOWN_REQUIREMNT, ON_CHARGER, ON_WIFI, EXPERIMENT_REQUIREMENT, IS_NOT_INTERACTIVE, MIN_BATTERY, OFF_POWER_SAVER};
    }
    
    private RequirementType(int i) {
        this.number = i;
    }
    
    public static RequirementType forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN_REQUIREMNT;
            case 1:
                return ON_CHARGER;
            case 2:
                return ON_WIFI;
            case 3:
                return EXPERIMENT_REQUIREMENT;
            case 4:
                return IS_NOT_INTERACTIVE;
            case 5:
                return MIN_BATTERY;
            case 6:
                return OFF_POWER_SAVER;
            default:
                return null;
        }
    }
}
