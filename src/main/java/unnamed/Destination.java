package unnamed;

/**
 * Screens of the companion photos app that an intent can open.
 */
public enum Destination {
    PHOTOS
}
