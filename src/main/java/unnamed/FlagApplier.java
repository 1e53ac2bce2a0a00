/*
 * Builds a FlagMessage with bit 1 set and count_ 0 and attaches it to the element through
 * setFlags. It then calls finish() on the parent, so the parent finishes only after the flags are
 * in place.
 */
package unnamed;

final class FlagApplier extends AbstractOperation {
    FlagApplier() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
        LiteMessage defaultInstance = FlagMessage.DEFAULT_INSTANCE;
        MessageBuilder flagBuilder = (MessageBuilder) defaultInstance.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
        flagBuilder.mergeFrom(defaultInstance);
        flagBuilder.copyOnWrite();
        FlagMessage flag = (FlagMessage) flagBuilder.instance;
        flag.bitField0_ |= 1;
        flag.count_ = 0;
        message.copyOnWrite();
        ElementMessage.setFlags((ElementMessage) message.instance, flagBuilder);
        parent.finish();
    }
}
