// Stand-in for the Play-services helper that queues a call on a client.
package unnamed;

/** Runs API calls on their client. */
public final class ApiCalls {
    private ApiCalls() {}

    public static ClientSession enqueue(DefaultAccount client, PendingApiCall call) {
        return client.execute(call);
    }
}
