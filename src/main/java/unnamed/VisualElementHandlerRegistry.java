package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Picks a handler by the exact runtime class of the element. It implements the same interface, so
 * it can stand in for any single handler.
 */
final class VisualElementHandlerRegistry implements VisualElementHandler {
    private Map handlers = new HashMap();

    VisualElementHandlerRegistry() {
        this.handlers.put(ProtoMessage.class, new ProtoMessageHandler());
        this.handlers.put(AndroidIntentWrapper.class, new AndroidIntentWrapperHandler());
        this.handlers.put(IntentWrapper.class, new IntentWrapperHandler());
        this.handlers.put(EmptyKeyedMessage.class, new EmptyKeyedMessageHandler());
        this.handlers.put(EmptyFlagMessage.class, new EmptyFlagMessageHandler());
        this.handlers.put(VisualElementE.class, new VisualElementEHandler());
        this.handlers.put(EmptyArrayMessage.class, new ArrayCheckApplier());
        this.handlers.put(VisualElementG.class, new VisualElementGHandler());
        this.handlers.put(EmptyStringMessage.class, new EmptyStringMessageHandler());
        this.handlers.put(EmptyNullMessage.class, new EmptyNullMessageHandler());
        this.handlers.put(EmptyLongMessage.class, new NoOpOperation());
        this.handlers.put(ElementBase.class, new FinishOperation());
        this.handlers.put(EmptyDoubleKeyMessage.class, new EmptyDoubleKeyMessageHandler());
        this.handlers.put(ExtraWrapper.class, new ExtraWrapperHandler());
        this.handlers.put(ReferrerWrapper.class, new ReferrerWrapperHandler());
        this.handlers.put(VisualElementN.class, new VisualElementNHandler());
        this.handlers.put(VisualElementO.class, new VisualElementOHandler());
        this.handlers.put(BundleWrapper.class, new BundleWrapperHandler());
        this.handlers.put(VisualElementQ.class, new VisualElementQHandler());
        this.handlers.put(VisualElementR.class, new VisualElementRHandler());
        this.handlers.put(ClassWrapper.class, new ClassWrapperHandler());
        this.handlers.put(VisualElementT.class, new VisualElementTHandler());
        this.handlers.put(VisualElementU.class, new VisualElementUHandler());
        this.handlers.put(VisualElementV.class, new VisualElementVHandler());
        this.handlers.put(EmptyTripleKeyMessage.class, new EmptyTripleKeyMessageHandler());
        this.handlers.put(ShareWrapper.class, new LongKeyApplier());
    }

    @Override
    public final void handleElement(ProtoMessage element, MessageBuilder extension, MessageBuilder payload) {
        // A wrapper is unwrapped once and the result cached in wrapped. Only one level is
        // unwrapped: a nested wrapper is looked up by its own class.
        if (element instanceof WrapperMessage) {
            WrapperMessage wrapper = (WrapperMessage) element;
            if (wrapper.wrapped == null) {
                wrapper.wrapped = wrapper.unwrap();
            }
            element = wrapper.wrapped;
        }
        // Subclasses of a registered class do not match.
        VisualElementHandler handler = (VisualElementHandler) this.handlers.get(element.getClass());
        // An element class with no handler throws rather than being skipped.
        if (handler == null) {
            String valueOf = String.valueOf(element);
            // 31 is the length of the message prefix. An element printing as 10 characters gives a
            // capacity of 41.
            throw new IllegalStateException(new StringBuilder((String.valueOf(valueOf).length() + 31)).append("No visual element handler for: ").append(valueOf).toString());
        }
        handler.handleElement(element, extension, payload);
    }
}
