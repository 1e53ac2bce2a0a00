package unnamed;

final class FlagApplier extends AbstractOperation {
    FlagApplier() {
    }

    @Override
    final void applyOperation(ProtoMessage messageContext, MessageBuilder parent, MessageBuilder message) {
        // Sets flag value 0 with its presence bit and attaches it to the element.
        LiteMessage defaultInstance = FlagMessage.defaultInstance;
        MessageBuilder flagBuilder = (MessageBuilder) defaultInstance.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
        flagBuilder.mergeFrom(defaultInstance);
        flagBuilder.copyOnWrite();
        FlagMessage flag = (FlagMessage) flagBuilder.instance;
        flag.bitField0 |= 1;
        flag.value = 0;
        message.copyOnWrite();
        ElementMessage.setFlags((ElementMessage) message.instance, flagBuilder);
        // The parent is finished only after the element already carries the flags.
        parent.finish();
    }
}
