// Stand-in for a lite message of the logging code: one item of an item list, with its requirements.
package unnamed;

public final class ItemEntry extends BaseMessage {
    private static final String[] FIELDS = {"timestampMillis", "category", "requirements"};
    public static final ItemEntry DEFAULT_INSTANCE = new ItemEntry();
    public int presenceBits;
    public long timestampMillis;
    public int category;
    public ObjectList<RequirementEntry> requirements = new ObjectList<>();

    public static void addRequirement(ItemEntry item, MessageBuilder builder) {
        if (!item.requirements.isModifiable()) {
            item.requirements = item.requirements.copyWithCapacity(item.requirements.size() + 1);
        }
        item.requirements.add((RequirementEntry) builder.build());
    }
}
