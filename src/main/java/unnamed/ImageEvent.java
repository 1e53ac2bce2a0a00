/*
 * Lists five image events. forNumber maps wire numbers 1 to 5, in declaration order, to constants
 * and returns null for any other number, including 0, which lets EventCondition keep unrecognized
 * numbers as unknown fields.
 */
package unnamed;

public enum ImageEvent implements ProtoEnum {
    IMAGE_LOADED,
    IMAGE_SAVED,
    IMAGE_RENDERED,
    IMAGE_SHARED,
    IMAGE_EXPORTED;
    
    private static ImageEvent[] valueArray;
    
    static {
        valueArray = new ImageEvent[]{IMAGE_LOADED, IMAGE_SAVED, IMAGE_RENDERED, IMAGE_SHARED, IMAGE_EXPORTED};
    }
    
    public static ImageEvent forNumber(int i) {
        switch (i) {
            case 1:
                return IMAGE_LOADED;
            case 2:
                return IMAGE_SAVED;
            case 3:
                return IMAGE_RENDERED;
            case 4:
                return IMAGE_SHARED;
            case 5:
                return IMAGE_EXPORTED;
            default:
                return null;
        }
    }
}
