/*
 * Builds a SourceMessage for the element being built. When the BundleWrapper context holds a
 * non-null bundle, it copies the bundle in with presence bit 2; with no bundle, the default
 * SourceMessage is still attached through setSource.
 */
package unnamed;

final class SourceApplier extends AbstractOperation {
    SourceApplier() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
        BundleWrapper wrapper = (BundleWrapper) messageContext;
        LiteMessage defaultInstance = SourceMessage.defaultInstance;
        MessageBuilder valueBuilder = (MessageBuilder) defaultInstance.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
        valueBuilder.mergeFrom(defaultInstance);
        BundleMessage bundle = wrapper.bundle;
        // A null bundle skips the write and leaves source at its default contents.
        if (bundle != null) {
            valueBuilder.copyOnWrite();
            SourceMessage source = (SourceMessage) valueBuilder.instance;
            if (bundle == null) {
                throw new NullPointerException();
            }
            source.bundle = bundle;
            source.bitField0 |= 2;
        }
        message.copyOnWrite();
        ElementMessage.setSource((ElementMessage) message.instance, valueBuilder);
    }
}
