// Stand-in for the Play-services wrapper's API-client type.
package unnamed;

/** An API client that tells its listeners whether it connected. */
public interface SubmitTask {
    void connect();

    void disconnect();

    boolean isConnected();

    void addCallbacks(SubmitCallbacks callbacks);

    void addFailureListener(HelpCallback listener);
}
