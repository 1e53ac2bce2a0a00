/*
 * Turns a CounterEvent into an EventProto update: it maps the count to a CounterType, stores that
 * type's number with presence bit 256 and merges the result into the target.
 */
package unnamed;

import android.os.Bundle;

public final class CounterEventHandler implements EventHandler {

   @Override
   public final Class getEventClass() {
      return CounterEvent.class;
   }

   @Override
   public final void fillEvent(UserEventRecord record, MessageBuilder target, Bundle extras) {
      CounterEvent event = (CounterEvent)record;
      MessageBuilder builder = (MessageBuilder)EventProto.DEFAULT_INSTANCE.dynamicMethod(MessageOperation.NEW_BUILDER, null, null);
      builder.mergeFromMessage(EventProto.DEFAULT_INSTANCE);
      CounterType counterType = CounterType.forNumber(event.count);
      builder.copyOnWrite();
      EventProto proto = (EventProto)builder.message;
      // An unknown count makes forNumber return null, so this throws NullPointerException before
      // the target is touched.
      if(counterType == null) {
         throw new NullPointerException();
      } else {
         proto.bitField0 |= 256;
         proto.counterType = counterType.number;
         target.mergeFrom(builder);
      }
   }
}
