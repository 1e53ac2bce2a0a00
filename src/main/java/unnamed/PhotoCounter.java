package unnamed;

/**
 * The number of photos an export was asked to save, handed to the export metric.
 */
public final class PhotoCounter {
    public int count;
}
