/*
 * Turns a GmsFailureEvent into a LoggedEvent carrying a MenagerieRequest. The API code is mapped
 * through GmsApiMethod and stored under presence bit 1, and the status code under bit 2. The
 * finished request builder is attached to a new LoggedEvent, which is set on the message.
 */
package unnamed;

import android.os.Bundle;

public final class ClearcutEncoder implements EventHandler {
   @Override
   public final Class getEventClass() {
      return GmsFailureEvent.class;
   }

   @Override
   public final void fillEvent(UserEventRecord event, MessageBuilder message, Bundle veMetadata) {
      GmsFailureEvent e = (GmsFailureEvent)event;
      BaseMessage requestDefault = MenagerieRequest.DEFAULT_INSTANCE;
      MessageBuilder requestBuilder = (MessageBuilder)requestDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      // Merging the default instance gives the builder an empty starting message before any field
      // is written.
      requestBuilder.mergeFrom(requestDefault);
      GmsApiMethod apiMethod = GmsApiMethod.fromCode(e.GMS_API);
      requestBuilder.copyOnWrite();
      MenagerieRequest request = (MenagerieRequest)requestBuilder.instance;
      // An event code with no GmsApiMethod leaves apiMethod null, and encoding stops here before
      // any field of the request is written.
      if(apiMethod == null) {
         throw new NullPointerException();
      }

      request.bitField0 |= 1;
      request.apiCode = apiMethod.code;
      int statusCode = e.statusCode;
      requestBuilder.copyOnWrite();
      MenagerieRequest statusRequest = (MenagerieRequest)requestBuilder.instance;
      statusRequest.bitField0 |= 2;
      statusRequest.requestId = statusCode;
      BaseMessage eventDefault = LoggedEvent.DEFAULT_INSTANCE;
      MessageBuilder eventBuilder = (MessageBuilder)eventDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      eventBuilder.mergeFrom(eventDefault);
      eventBuilder.copyOnWrite();
      LoggedEvent.setMenagerieRequest((LoggedEvent)eventBuilder.instance, requestBuilder);
      message.setLoggedEvent(eventBuilder);
   }
}
