/*
 * Encodes a UserEvent into the client envelope. The target's visual elements become a
 * VisualElementsProto of a root id and child ids. For each element, the handler registry fills
 * that proto and a container message, and both go into a VisualElementLog on the envelope. The
 * encoder then merges a user-initiated ClientEventMessage into any existing one and tags the
 * metadata bundle with the visual element event code.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Set;

/**
 * Encodes a {@link UserEvent} as a visual element log on the client envelope.
 */
final class VisualElementsEncoder implements EventHandler {
  private Set visualElements;

  VisualElementsEncoder(Set visualElements) {
    this.visualElements = visualElements;
  }

  private VisualElementHandler converter = new VisualElementHandlerRegistry();

  @Override
  public final Class getEventClass() {
    return UserEvent.class;
  }

  @Override
  public final void fillEvent(UserEventRecord event, MessageBuilder message, Bundle veMetadata) {
    UserEvent userEvent = (UserEvent) event;
    for (Object sourceMetadata : visualElements) {
    }
    BaseMessage elementsDefault = VisualElementsProto.DEFAULT_INSTANCE;
    MessageBuilder elementsBuilder =
        (MessageBuilder) elementsDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
    elementsBuilder.mergeFrom(elementsDefault);
    BaseMessage containerDefault = ElementMessage.DEFAULT_INSTANCE;
    MessageBuilder containerBuilder =
        (MessageBuilder) containerDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
    containerBuilder.mergeFrom(containerDefault);

    // An action of -1 skips the type field and leaves presence bit 4 unset. Any other value must
    // map to an ElementType, or the method throws.
    int action = userEvent.action;
    if (action != -1) {
      ElementType type = ElementType.forNumber(action);
      elementsBuilder.copyOnWrite();
      VisualElementsProto visualElementsProto = (VisualElementsProto) elementsBuilder.instance;
      if (type == null) {
        throw new NullPointerException();
      }
      visualElementsProto.presenceBits |= 4;
      visualElementsProto.type = type.number;
    }

    for (VisualElement element : userEvent.target.visualElements) {
      // The converter sees each element before its id is recorded, and it writes into the same two
      // builders, which are shared across all elements.
      converter.handleElement(element, elementsBuilder, containerBuilder);

      // For elements with ids 5, 7 and 9 in that order, rootId becomes 5 and childIds becomes [7,
      // 9]. An empty element list leaves rootId and bit 1 unset.
      int elementId = element.identifier.id;

      // The first element sets the root id; later ones are appended as child ids.
      if ((((VisualElementsProto) elementsBuilder.instance).presenceBits & 1) != 1) {
        elementsBuilder.copyOnWrite();
        VisualElementsProto protoBuilder = (VisualElementsProto) elementsBuilder.instance;
        protoBuilder.presenceBits |= 1;
        protoBuilder.rootId = elementId;
      } else {
        elementsBuilder.copyOnWrite();
        VisualElementsProto protoBuilder = (VisualElementsProto) elementsBuilder.instance;
        // A non-modifiable list is replaced by a mutable copy before the append. The capacity is
        // 10 for an empty list and double the size otherwise, so a list of 4 ids gets room for 8.
        if (!protoBuilder.childIds.isModifiable()) {
          IntegerList mutableCopy = protoBuilder.childIds;
          int size = mutableCopy.size();
          protoBuilder.childIds = mutableCopy.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
        }
        protoBuilder.childIds.addInt(elementId);
      }
    }

    BaseMessage logDefault = VisualElementLog.DEFAULT_INSTANCE;
    MessageBuilder logBuilder =
        (MessageBuilder) logDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
    logBuilder.mergeFrom(logDefault);
    logBuilder.copyOnWrite();
    // Both sub-builders are attached only after the loop, so the log holds every element's
    // contribution.
    VisualElementLog.setElements((VisualElementLog) logBuilder.instance, elementsBuilder);
    logBuilder.copyOnWrite();
    VisualElementLog.setContainer((VisualElementLog) logBuilder.instance, containerBuilder);
    message.copyOnWrite();
    ClientEnvelope.setVisualElementLog((ClientEnvelope) message.instance, logBuilder);

    BaseMessage clientEventDefault = ClientEventMessage.DEFAULT_INSTANCE;
    MessageBuilder clientEventBuilder =
        (MessageBuilder) clientEventDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
    clientEventBuilder.mergeFrom(clientEventDefault);
    // The initiator is fixed to USER_INITIATED and stored under presence bit 8 of fieldBits.
    EventInitiator type = EventInitiator.USER_INITIATED;
    clientEventBuilder.copyOnWrite();
    ClientEventMessage eventMessage = (ClientEventMessage) clientEventBuilder.instance;
    if (type == null) {
      throw new NullPointerException();
    }
    eventMessage.fieldBits |= 8;
    eventMessage.initiator = type.number;
    ClientEventMessage clientEventMessage = (ClientEventMessage) clientEventBuilder.build();

    message.copyOnWrite();
    ClientEnvelope clientEnvelope = (ClientEnvelope) message.instance;
    // When the envelope already holds a non-default client event, the new one is merged on top of
    // it. Fields set earlier survive, and the initiator is overwritten. Otherwise the new message
    // is stored as it is.
    if (clientEnvelope.clientEventMessage != null
        && clientEnvelope.clientEventMessage != ClientEventMessage.DEFAULT_INSTANCE) {
      ClientEventMessage existingClientEventMessage = clientEnvelope.clientEventMessage;
      BaseMessage mergeDefault = ClientEventMessage.DEFAULT_INSTANCE;
      MessageBuilder mergeFrom =
          (MessageBuilder) mergeDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      mergeFrom.mergeFrom(mergeDefault);
      clientEnvelope.clientEventMessage =
          (ClientEventMessage)
              mergeFrom
                  .mergeFrom(existingClientEventMessage)
                  .mergeFrom(clientEventMessage)
                  .buildPartial();
    } else {
      clientEnvelope.clientEventMessage = clientEventMessage;
    }
    // Presence bit 1 marks the client event field as set in both branches.
    clientEnvelope.presenceBits |= 1;

    // The bundle key is the one the latency encoder uses, and here it is always set to the visual
    // element event code.
    veMetadata.putInt("clearcut_event_code", EventCode.VISUAL_ELEMENT_EVENT.eventCode);
  }
}
