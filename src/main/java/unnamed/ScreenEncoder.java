/*
 * Builds an OvenFreshResponse from an OvenFreshEvent. The status enum number is stored under
 * presence bit 1 and the retry count under bit 2. The response is set on a new LoggedEvent that
 * becomes the message's logged event.
 */
package unnamed;

import android.os.Bundle;

public final class ScreenEncoder implements EventHandler {
   @Override
   public final Class getEventClass() {
      return OvenFreshEvent.class;
   }

   @Override
   public final void fillEvent(UserEventRecord event, MessageBuilder message, Bundle veMetadata) {
      OvenFreshEvent e = (OvenFreshEvent)event;
      BaseMessage response = OvenFreshResponse.DEFAULT_INSTANCE;
      MessageBuilder responseBuilder = (MessageBuilder)response.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      responseBuilder.mergeFrom(response);
      // A status number with no OvenFreshStatus value throws below, after copyOnWrite but before
      // any field is set.
      OvenFreshStatus status = OvenFreshStatus.forNumber(e.status);
      responseBuilder.copyOnWrite();
      OvenFreshResponse freshResponse = (OvenFreshResponse)responseBuilder.instance;
      if(status == null) {
         throw new NullPointerException();
      }

      // Each write ORs its presence bit into bitField, so after both writes bitField holds 1 | 2 =
      // 3.
      freshResponse.bitField |= 1;
      freshResponse.status = status.number;
      int retryCount = e.retryCount;
      responseBuilder.copyOnWrite();
      OvenFreshResponse response1 = (OvenFreshResponse)responseBuilder.instance;
      response1.bitField |= 2;
      response1.count = retryCount;
      BaseMessage eventDefault = LoggedEvent.DEFAULT_INSTANCE;
      MessageBuilder eventBuilder = (MessageBuilder)eventDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      eventBuilder.mergeFrom(eventDefault);
      eventBuilder.copyOnWrite();
      LoggedEvent.setOvenFreshResponse((LoggedEvent)eventBuilder.instance, responseBuilder);
      message.setLoggedEvent(eventBuilder);
   }
}
