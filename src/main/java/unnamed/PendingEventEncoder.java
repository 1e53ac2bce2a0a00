/*
 * Ignores the MoviesDataEvent's contents and always logs the same shape. A SyncSettingsRequest
 * with its settings set to null is nested as the detail of a ChangeReportMessage, which becomes
 * the change report of a new LoggedEvent on the message.
 */
package unnamed;

import android.os.Bundle;

public final class PendingEventEncoder implements EventHandler {
   @Override
   public final Class getEventClass() {
      return MoviesDataEvent.class;
   }

   @Override
   public final void fillEvent(UserEventRecord event, MessageBuilder message, Bundle veMetadata) {
      BaseMessage settingsDefault = SyncSettingsRequest.DEFAULT_INSTANCE;
      MessageBuilder settingsBuilder = (MessageBuilder)settingsDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      settingsBuilder.mergeFrom(settingsDefault);
      // copyOnWrite comes before each direct write to builder.instance, so the write lands on the
      // builder's own instance and not on the shared default.
      settingsBuilder.copyOnWrite();
      SyncSettingsRequest.setSettings((SyncSettingsRequest)settingsBuilder.instance, null);
      BaseMessage reportDefault = ChangeReportMessage.DEFAULT_INSTANCE;
      MessageBuilder reportBuilder = (MessageBuilder)reportDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      reportBuilder.mergeFrom(reportDefault);
      reportBuilder.copyOnWrite();
      ChangeReportMessage.setDetail((ChangeReportMessage)reportBuilder.instance, settingsBuilder);
      BaseMessage eventDefault = LoggedEvent.DEFAULT_INSTANCE;
      MessageBuilder eventBuilder = (MessageBuilder)eventDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      eventBuilder.mergeFrom(eventDefault);
      message.setLoggedEvent(eventBuilder.setChangeReport(reportBuilder));
   }
}
