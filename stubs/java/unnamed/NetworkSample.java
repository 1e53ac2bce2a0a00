// Stand-in for a lite message of the logging code: a network type and speed sample; MessageBuilder has its setters.
package unnamed;

public final class NetworkSample extends BaseMessage {
    private static final String[] FIELDS = {"networkType", "networkSpeedMbps", "networkSpeedBucket", "initialNetworkSpeedMbps"};
    public static final NetworkSample DEFAULT_INSTANCE = new NetworkSample();
    public int presenceBits;
    public int networkType;
    public float networkSpeedMbps;
    public int networkSpeedBucket;
    public float initialNetworkSpeedMbps;
}
