// Stand-in for the Play-services wrapper's connection callbacks type.
package unnamed;

/** Told when a client connects or its connection is suspended. */
public interface SubmitCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
