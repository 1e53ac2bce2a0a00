// Stand-in for Play services' pending result of an API call.
package unnamed;

/** The result of an API call, which may arrive later. */
public interface ClientSession {
    /** Calls back with the result: at once when it is there, else when it arrives. */
    void setResultCallback(ResultCallback callback);
}
