// Stand-in for a lite message of the logging code: the visual elements of an event and their container.
package unnamed;

public final class VisualElementLog extends BaseMessage {
    private static final String[] FIELDS = {"elements", "container"};
    public static final VisualElementLog DEFAULT_INSTANCE = new VisualElementLog();
    public VisualElementsProto elements;
    public ElementMessage container;

    public static void setElements(VisualElementLog message, MessageBuilder builder) {
        message.elements = (VisualElementsProto) builder.build();
    }

    public static void setContainer(VisualElementLog message, MessageBuilder builder) {
        message.container = (ElementMessage) builder.build();
    }
}
