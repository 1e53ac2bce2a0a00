/*
 * Converts a DurationEvent into a DurationProto holding the duration type (bit 1) and elapsed
 * milliseconds (bit 2), wraps it in an EventProto with setDuration and merges that into the target
 * builder.
 */
package unnamed;

import android.os.Bundle;

public final class DurationEventHandler implements EventHandler {

   @Override
   public final Class getEventClass() {
      return DurationEvent.class;
   }

   @Override
   public final void fillEvent(UserEventRecord record, MessageBuilder target, Bundle extras) {
      DurationEvent event = (DurationEvent)record;
      MessageBuilder builder = (MessageBuilder)DurationProto.DEFAULT_INSTANCE.dynamicMethod(MessageOperation.NEW_BUILDER, null, null);
      builder.mergeFromMessage(DurationProto.DEFAULT_INSTANCE);
      DurationType durationType = DurationType.forNumber(event.code);
      builder.copyOnWrite();
      DurationProto typeProto = (DurationProto)builder.message;
      // A code with no DurationType makes forNumber return null, and this throws
      // NullPointerException before the target changes.
      if(durationType == null) {
         throw new NullPointerException();
      } else {
         typeProto.bitField0 |= 1;
         typeProto.durationType = durationType.number;
         // Plain subtraction: start 1000 and end 1350 give 350; if markEnd never ran, endTime is
         // still 0, so start 1000 gives -1000.
         long duration = event.endTime - event.startTime;
         builder.copyOnWrite();
         DurationProto durationProto = (DurationProto)builder.message;
         durationProto.bitField0 |= 2;
         durationProto.durationMillis = duration;
         MessageBuilder wrapper = (MessageBuilder)EventProto.DEFAULT_INSTANCE.dynamicMethod(MessageOperation.NEW_BUILDER, null, null);
         wrapper.mergeFromMessage(EventProto.DEFAULT_INSTANCE);
         wrapper.copyOnWrite();
         EventProto.setDuration((EventProto)wrapper.message, builder);
         target.mergeFrom(wrapper);
      }
   }
}
