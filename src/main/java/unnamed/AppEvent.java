/*
 * Enum of app events, each carrying a short tag string; it holds only APP_START.
 */
package unnamed;

public enum AppEvent {
    APP_START("AST");

    public final String tag;

    private AppEvent(String tag) {
        this.tag = tag;
    }
}
