/*
 * Routes a visual element to the handler registered for its exact runtime class, after unwrapping
 * a WrapperMessage. The constructor fills the class-to-handler map once; handleElement only reads
 * it and passes both builders through unchanged to the chosen handler.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

final class VisualElementHandlerRegistry implements VisualElementHandler {
    /**
     * Keys are exact classes; subclasses of a key do not match.
     */
    private Map handlers = new HashMap();

    /**
     * Registers 26 distinct classes, each with its own handler instance.
     */
    VisualElementHandlerRegistry() {
        this.handlers.put(VisualElement.class, new NoOpOperationB());
        this.handlers.put(AndroidIntentWrapper.class, new AndroidIntentApplier());
        this.handlers.put(IntentWrapper.class, new IntentApplier());
        this.handlers.put(EmptyKeyedMessage.class, new ActionApplier());
        this.handlers.put(EmptyFlagMessage.class, new FlagApplier());
        this.handlers.put(VisualElementE.class, new CategoryApplier());
        this.handlers.put(EmptyArrayMessage.class, new ArrayCheckApplier());
        this.handlers.put(VisualElementG.class, new ChooserApplier());
        this.handlers.put(EmptyStringMessage.class, new ClassBuilderApplier());
        this.handlers.put(EmptyNullMessage.class, new ComponentApplier());
        this.handlers.put(EmptyLongMessage.class, new NoOpOperation());
        this.handlers.put(ElementBase.class, new FinishOperation());
        this.handlers.put(EmptyDoubleKeyMessage.class, new DataApplier());
        this.handlers.put(ExtraWrapper.class, new ExtraApplier());
        this.handlers.put(ReferrerWrapper.class, new ReferrerApplier());
        this.handlers.put(VisualElementN.class, new ExtrasApplier());
        this.handlers.put(VisualElementO.class, new FilterApplier());
        this.handlers.put(BundleWrapper.class, new SourceApplier());
        this.handlers.put(VisualElementQ.class, new ListApplier());
        this.handlers.put(VisualElementR.class, new ListsApplier());
        this.handlers.put(ClassWrapper.class, new ClassWrapperApplier());
        this.handlers.put(VisualElementT.class, new LongApplier());
        this.handlers.put(VisualElementU.class, new PackageApplier());
        this.handlers.put(VisualElementV.class, new SizeApplier());
        this.handlers.put(EmptyTripleKeyMessage.class, new NoOpOperationC());
        this.handlers.put(ShareWrapper.class, new LongKeyApplier());
    }

    @Override
    public final void handleElement(VisualElement element, MessageBuilder extension, MessageBuilder payload) {
        if (element instanceof WrapperMessage) {
            WrapperMessage wrapper = (WrapperMessage) element;
            // The unwrapped element is cached in the wrapper and reused once non-null; only one
            // level is removed, so a WrapperMessage inside is looked up as itself.
            if (wrapper.wrapped == null) {
                wrapper.wrapped = wrapper.unwrap();
            }
            element = wrapper.wrapped;
        }
        VisualElementHandler handler = (VisualElementHandler) this.handlers.get(element.getClass());
        // An element of an unregistered class fails with IllegalStateException instead of being
        // skipped.
        if (handler == null) {
            String valueOf = String.valueOf(element);
            // 31 is the length of the fixed prefix "No visual element handler for: ", so the
            // builder is presized to the exact message length.
            throw new IllegalStateException(new StringBuilder((String.valueOf(valueOf).length() + 31)).append("No visual element handler for: ").append(valueOf).toString());
        }
        handler.handleElement(element, extension, payload);
    }
}
