/*
 * Feedback subproduct tags whose toString gives the label sent with a request.
 */
package unnamed;

public enum Subproduct {
    NONE(null),
    PHOTOS("Photos");
    
    private static Subproduct[] VALUES;
    private String label;

    static {
        VALUES = new Subproduct[]{NONE, PHOTOS};
    }

    private Subproduct(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        // NONE returns null here.
        return this.label;
    }
}
