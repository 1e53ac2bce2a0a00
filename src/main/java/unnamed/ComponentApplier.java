/*
 * Builds a ComponentMessage with bit 1 set and type 0, then stores the built message on the
 * element being built and sets the element's presence bit 0x8000.
 */
package unnamed;

import android.text.TextUtils;

final class ComponentApplier extends AbstractOperation {
    ComponentApplier() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
        LiteMessage defaultInstance = ComponentMessage.defaultInstance;
        MessageBuilder componentBuilder = (MessageBuilder) defaultInstance.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
        componentBuilder.mergeFrom(defaultInstance);
        componentBuilder.copyOnWrite();
        ComponentMessage component = (ComponentMessage) componentBuilder.instance;
        component.bitField0 |= 1;
        component.type = 0;
        // TextUtils.isEmpty counts null as empty, so this branch is skipped and type stays 0.
        if (!TextUtils.isEmpty(null)) {
            componentBuilder.copyOnWrite();
            throw new NullPointerException();
        }
        ComponentMessage built = (ComponentMessage) componentBuilder.build();
        // build() runs before message is touched, so a failure there leaves message unchanged.
        message.copyOnWrite();
        ElementMessage element = (ElementMessage) message.instance;
        if (built == null) {
            throw new NullPointerException();
        }
        element.component = built;
        element.bitField0 |= 0x8000;
    }
}
