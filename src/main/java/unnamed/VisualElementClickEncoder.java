/*
 * Passes a VisualElementClickEvent's fields to EqualityUtil.encodeVisualElement, with the second
 * argument true and the fourth fixed at false. The metadata bundle is not used.
 */
package unnamed;

import android.os.Bundle;

public final class VisualElementClickEncoder implements EventHandler {
   @Override
   public final Class getEventClass() {
      return VisualElementClickEvent.class;
   }

   @Override
   public final void fillEvent(UserEventRecord event, MessageBuilder message, Bundle veMetadata) {
      VisualElementClickEvent click = (VisualElementClickEvent)event;
      EqualityUtil.encodeVisualElement(message, true, click.veId, false, click.parentVeId, click.path, click.data, click.extension, click.metadata, click.index, click.children);
   }
}
