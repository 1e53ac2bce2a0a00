/*
 * Copies a DataEvent's name and three counts into a DataProto, wraps it in an EventProto and
 * merges that into the target builder. Each write calls copyOnWrite first and sets one presence
 * bit: 1 for the name, then 2, 4 and 8 for the first, second and third counts.
 */
package unnamed;

import android.os.Bundle;

public final class DataEventHandler implements EventHandler {

   @Override
   public final Class getEventClass() {
      return DataEvent.class;
   }

   @Override
   public final void fillEvent(UserEventRecord record, MessageBuilder target, Bundle extras) {
      DataEvent event = (DataEvent)record;
      MessageBuilder builder = (MessageBuilder)DataProto.DEFAULT_INSTANCE.dynamicMethod(MessageOperation.NEW_BUILDER, null, null);
      builder.mergeFromMessage(DataProto.DEFAULT_INSTANCE);
      String name = event.name;
      builder.copyOnWrite();
      DataProto nameProto = (DataProto)builder.message;
      // A null name throws NullPointerException before any count is written or the target is
      // changed.
      if(name == null) {
         throw new NullPointerException();
      } else {
         nameProto.bitField0 |= 1;
         nameProto.name = name;
         int firstCount = event.firstCount;
         builder.copyOnWrite();
         DataProto firstProto = (DataProto)builder.message;
         firstProto.bitField0 |= 2;
         firstProto.firstCount = firstCount;
         int secondCount = event.secondCount;
         builder.copyOnWrite();
         DataProto secondProto = (DataProto)builder.message;
         secondProto.bitField0 |= 4;
         secondProto.secondCount = secondCount;
         int thirdCount = event.thirdCount;
         builder.copyOnWrite();
         DataProto thirdProto = (DataProto)builder.message;
         thirdProto.bitField0 |= 8;
         thirdProto.thirdCount = thirdCount;
         // The finished DataProto builder is placed in a fresh EventProto through setData, and
         // that wrapper is what gets merged into the target.
         MessageBuilder wrapper = (MessageBuilder)EventProto.DEFAULT_INSTANCE.dynamicMethod(MessageOperation.NEW_BUILDER, null, null);
         wrapper.mergeFromMessage(EventProto.DEFAULT_INSTANCE);
         wrapper.copyOnWrite();
         EventProto.setData((EventProto)wrapper.message, builder);
         target.mergeFrom(wrapper);
      }
   }
}
