/*
 * Sends a serialized log payload through the clearcut logger: it builds a pending event from the
 * bytes, sets the log source, an optional event code and the account, marks the builder as used,
 * sends it and registers itself for the result. Any Throwable on the way is caught, so a logging
 * error does not reach the caller.
 */
package unnamed;

import android.os.Bundle;

final class ClearcutEventSink2 implements ResultCallback, LogEventCallback {

   private ClientApi clientApi;


   ClearcutEventSink2(ClientApi clientApi) {
      this.clientApi = clientApi;
   }

   @Override
   public final void onEvent(String accountName, String logSource, byte[] payload, Bundle extras) {
      int eventCode = 0;
      if(extras != null) {
         // A missing key gives 0, and 0 means no event code is set on the event.
         eventCode = extras.getInt("clearcut_event_code", 0);
      }

      try {
         PendingLogEvent builder = this.clientApi.newEvent(payload);
         LogEventBuilder logEventBuilder = builder.logEventBuilder;
         logEventBuilder.logSource = logSource;
         if(eventCode != 0) {
            builder.logEventBuilder.event.eventCode = eventCode;
         }

         builder.setAccountName(accountName);
         LogEventBuilder sendBuilder = builder.logEventBuilder;
         // anonymous is set just before sending, so a builder that gets here a second time throws
         // instead of being resent.
         if(sendBuilder.anonymous) {
            throw new IllegalStateException("do not reuse LogEventBuilder");
         }

         sendBuilder.anonymous = true;
         ClientSession result = ClearcutLogger.getDispatcher(sendBuilder.clearcutLogger).send(ClearcutLogger.getContext(sendBuilder.clearcutLogger), sendBuilder.build());
         (new ResultRequest(result, ResultExecutors.DEFAULT)).setCallback(this);
      } catch (Throwable e) {
         // Logging failures are ignored.
      }

   }

   @Override
   public final void onFeedbackResult(FeedbackResult result) {}
}
