/*
 * Stopped by StopCallback; separate from the onStop that dispatchStop sends.
 */
package unnamed;

public interface Stoppable {
    void stop();
}
