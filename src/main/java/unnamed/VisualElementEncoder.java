/*
 * Passes a VisualElementEvent's fields to EqualityUtil.encodeVisualElement, with the second
 * argument false and the event's own visible flag in the fourth position. The bundle is not used.
 */
package unnamed;

import android.os.Bundle;

public final class VisualElementEncoder implements EventHandler {
   @Override
   public final Class getEventClass() {
      return VisualElementEvent.class;
   }

   @Override
   public final void fillEvent(UserEventRecord event, MessageBuilder message, Bundle veMetadata) {
      VisualElementEvent imp = (VisualElementEvent)event;
      EqualityUtil.encodeVisualElement(message, false, imp.veId, imp.visible, imp.parentVeId, imp.path, imp.data, imp.extension, imp.metadata, imp.index, imp.children);
   }
}
