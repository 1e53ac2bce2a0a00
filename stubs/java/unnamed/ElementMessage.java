// Stand-in for a lite message of the visual-element metadata: the metadata attached to a visual element.
package unnamed;

/** Entry i of FIELDS goes with bit (1 << i) of bitField0, as the appliers set them. */
public final class ElementMessage extends BaseMessage {
    private static final String[] FIELDS = {"classMessage", "array", "filter", "flags", "list", "lists", "longValue", "source", "intent", "referrer", "extra", null, null, null, "size", "component", null, null, null, "androidIntent", null, null, "share"};
    public static final ElementMessage DEFAULT_INSTANCE = new ElementMessage();
    public int bitField0;
    public ClassMessage classMessage;
    public ArrayMessage array;
    public FilterMessage filter;
    public FlagMessage flags;
    public ListMessage list;
    public ListsMessage lists;
    public LongMessage longValue;
    public SourceMessage source;
    public IntentMessage intent;
    public ReferrerMessage referrer;
    public ExtraMessage extra;
    public SizeMessage size;
    public ComponentMessage component;
    public AndroidIntentMessage androidIntent;
    public ShareMessage share;

    /**
     * These setters only store the built message and leave bitField0 unchanged, unlike generated
     * protobuf-lite setters, which also set the field's presence bit.
     */
    public static void setArray(ElementMessage message, MessageBuilder builder) {
        message.array = (ArrayMessage) builder.build();
    }

    public static void setFilter(ElementMessage message, MessageBuilder builder) {
        message.filter = (FilterMessage) builder.build();
    }

    public static void setFlags(ElementMessage message, MessageBuilder builder) {
        message.flags = (FlagMessage) builder.build();
    }

    public static void setList(ElementMessage message, MessageBuilder builder) {
        message.list = (ListMessage) builder.build();
    }

    public static void setLists(ElementMessage message, MessageBuilder builder) {
        message.lists = (ListsMessage) builder.build();
    }

    public static void setLong(ElementMessage message, MessageBuilder builder) {
        message.longValue = (LongMessage) builder.build();
    }

    public static void setSource(ElementMessage message, MessageBuilder builder) {
        message.source = (SourceMessage) builder.build();
    }
}
