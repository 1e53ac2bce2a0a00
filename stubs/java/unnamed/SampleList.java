// Stand-in for a lite message of the logging code: a list of sample items; MessageBuilder.addAll appends to it.
package unnamed;

public final class SampleList extends BaseMessage {
    private static final String[] FIELDS = {"items"};
    public static final SampleList DEFAULT_INSTANCE = new SampleList();
    public ObjectList<String> items = new ObjectList<>();
}
