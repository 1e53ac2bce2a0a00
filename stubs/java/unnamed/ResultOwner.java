// Stand-in for the Play-services holder of a result's recipient.
package unnamed;

/** Holds the listener that is told when a result is delivered. */
public final class ResultOwner {
    public PendingCountListener client;
}
