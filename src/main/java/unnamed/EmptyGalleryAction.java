/*
 * Records how the gallery reached its empty state. The integer code carries the choice through a
 * saved-instance bundle.
 */
package unnamed;

enum EmptyGalleryAction {
    NONE(0),
    FROM_SAVE_ALL(1),
    FROM_DELETE_ALL(2);
    
    private static EmptyGalleryAction[] valuesByCode = {NONE, FROM_SAVE_ALL, FROM_DELETE_ALL};
    public final int code;

    private EmptyGalleryAction(int i) {
        this.code = i;
    }

    /**
     * Any unrecognised code falls back to NONE rather than throwing.
     */
    public static EmptyGalleryAction fromCode(int code) {
        switch (code) {
            case 1:
                return FROM_SAVE_ALL;
            case 2:
                return FROM_DELETE_ALL;
            default:
                return NONE;
        }
    }
}
