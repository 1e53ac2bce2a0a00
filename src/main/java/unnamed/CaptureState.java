/*
 * Three named actions passed to a captures task; the delete click listener uses
 * MARK_CAPTURES_READY.
 */
package unnamed;

public enum CaptureState {
    MARK_CAPTURES_READY,
    MARK_CAPTURES_DIRTY,
    DELETE_DIRTY_CAPTURES;
}
