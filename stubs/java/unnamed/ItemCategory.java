// Stand-in for an enum of the logging messages: the category of a shared-state item.
package unnamed;

public enum ItemCategory {
    UNKNOWN_CATEGORY(0);

    public final int number;

    ItemCategory(int number) {
        this.number = number;
    }

    /** The constant with this wire number, or null. */
    public static ItemCategory forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_CATEGORY;
            default:
                return null;
        }
    }
}
