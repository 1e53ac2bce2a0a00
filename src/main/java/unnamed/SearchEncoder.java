/*
 * Records a ReferrerEvent as an InstallSourceInfo. The install source enum number goes under
 * presence bit 1 and the handled flag under bit 4. The referrer string goes under bit 2, but only
 * when it is non-null. The result is attached to a new LoggedEvent that is set on the message.
 */
package unnamed;

import android.os.Bundle;

public final class SearchEncoder implements EventHandler {
   @Override
   public final Class getEventClass() {
      return ReferrerEvent.class;
   }

   @Override
   public final void fillEvent(UserEventRecord event, MessageBuilder message, Bundle veMetadata) {
      ReferrerEvent e = (ReferrerEvent)event;
      BaseMessage infoDefault = InstallSourceInfo.DEFAULT_INSTANCE;
      MessageBuilder infoBuilder = (MessageBuilder)infoDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      infoBuilder.mergeFrom(infoDefault);
      InstallSource source = InstallSource.forNumber(e.source);
      infoBuilder.copyOnWrite();
      InstallSourceInfo info = (InstallSourceInfo)infoBuilder.instance;
      // An unknown source number leaves source null, and the encoder throws rather than logging a
      // partial record.
      if(source == null) {
         throw new NullPointerException();
      }

      info.presenceBits |= 1;
      info.installSource = source.number;
      // The handled flag is written whether it is true or false, so bit 4 is always set. With a
      // null referrer, presenceBits ends as 1 | 4 = 5, and otherwise as 7.
      boolean wasHandled = e.wasHandled;
      infoBuilder.copyOnWrite();
      InstallSourceInfo handledInfo = (InstallSourceInfo)infoBuilder.instance;
      handledInfo.presenceBits |= 4;
      handledInfo.enabled = wasHandled;
      if(e.referrer != null) {
         String referrer = e.referrer;
         infoBuilder.copyOnWrite();
         InstallSourceInfo referrerInfo = (InstallSourceInfo)infoBuilder.instance;
         if(referrer == null) {
            throw new NullPointerException();
         }

         referrerInfo.presenceBits |= 2;
         referrerInfo.name = referrer;
      }

      BaseMessage eventDefault = LoggedEvent.DEFAULT_INSTANCE;
      MessageBuilder eventBuilder = (MessageBuilder)eventDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      eventBuilder.mergeFrom(eventDefault);
      eventBuilder.copyOnWrite();
      LoggedEvent.setInstallSourceInfo((LoggedEvent)eventBuilder.instance, infoBuilder);
      message.setLoggedEvent(eventBuilder);
   }
}
