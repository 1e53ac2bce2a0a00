/*
 * Copies a LatencyEvent's event code into the metadata bundle under the clearcut_event_code key
 * and leaves the outgoing message untouched.
 */
package unnamed;

import android.os.Bundle;

public final class ClearcutEventCodeEncoder implements EventHandler {
   @Override
   public final Class getEventClass() {
      return LatencyEvent.class;
   }

   @Override
   public final void fillEvent(UserEventRecord event, MessageBuilder message, Bundle veMetadata) {
      veMetadata.putInt("clearcut_event_code", ((LatencyEvent)event).eventCode);
   }
}
