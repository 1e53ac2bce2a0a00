/*
 * Converts a CrashEvent into a CrashProto nested in an EventProto and merges that into the target.
 * Each field write is preceded by copyOnWrite and sets its bit in bitField0: bit 1 for isSet,
 * which is always true here, and bit 2 for the foreground flag.
 */
package unnamed;

import android.os.Bundle;

public final class CrashEventHandler implements EventHandler {

   @Override
   public final Class getEventClass() {
      return CrashEvent.class;
   }

   @Override
   public final void fillEvent(UserEventRecord record, MessageBuilder target, Bundle extras) {
      boolean foreground = ((CrashEvent)record).isForegroundCrash;
      MessageBuilder builder = (MessageBuilder)CrashProto.DEFAULT_INSTANCE.dynamicMethod(MessageOperation.NEW_BUILDER, null, null);
      builder.mergeFromMessage(CrashProto.DEFAULT_INSTANCE);
      builder.copyOnWrite();
      CrashProto crash = (CrashProto)builder.message;
      crash.bitField0 |= 1;
      crash.isSet = true;
      builder.copyOnWrite();
      CrashProto crashWithFlag = (CrashProto)builder.message;
      crashWithFlag.bitField0 |= 2;
      crashWithFlag.foreground = foreground;
      MessageBuilder wrapper = (MessageBuilder)EventProto.DEFAULT_INSTANCE.dynamicMethod(MessageOperation.NEW_BUILDER, null, null);
      wrapper.mergeFromMessage(EventProto.DEFAULT_INSTANCE);
      wrapper.copyOnWrite();
      // The crash builder is attached to a fresh EventProto wrapper so the target receives it as a
      // nested message.
      EventProto.setCrash((EventProto)wrapper.message, builder);
      target.mergeFrom(wrapper);
   }
}
