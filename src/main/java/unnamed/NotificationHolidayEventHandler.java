/*
 * Builds the logged user event for a NotificationHolidayEvent. It writes the NOTIFICATION_HOLIDAY
 * number into one of three ScanConfig fields, chosen by the event's flags. The ScanConfig is then
 * nested in ScannerSettings, and the settings in a UserEventProto for the caller's builder. Each
 * call sets exactly one of the three fields.
 */
package unnamed;

import android.os.Bundle;

public final class NotificationHolidayEventHandler implements EventHandler {

  @Override
  public final Class getEventClass() {
    return NotificationHolidayEvent.class;
  }

  @Override
  public final void fillEvent(
      UserEventRecord eventObject,
      MessageBuilder builder,
      Bundle metadata) {
    NotificationHolidayEvent event = (NotificationHolidayEvent) eventObject;
    // showHoliday is checked first, so it wins when both flags are true. For example, (true, true)
    // and (true, false) both set firstValue with presence bit 1.
    if (event.showHoliday) {
      // Each branch builds its own fresh ScannerSettings and ScanConfig builders from the default
      // instances, so no state carries over between calls.
      MessageBuilder settingsBuilder = (MessageBuilder) ScannerSettings.DEFAULT_INSTANCE
          .dynamicMethod(ExecutionMode.S, null, null);
      settingsBuilder.mergeFrom(ScannerSettings.DEFAULT_INSTANCE);
      MessageBuilder configBuilder = (MessageBuilder) ScanConfig.DEFAULT_INSTANCE
          .dynamicMethod(ExecutionMode.S, null, null);
      configBuilder.mergeFrom(ScanConfig.DEFAULT_INSTANCE);
      NotificationType notifyType = NotificationType.NOTIFICATION_HOLIDAY;
      // ensureMutable runs before the builder's instance is written directly.
      configBuilder.ensureMutable();
      ScanConfig scanConfig = (ScanConfig) configBuilder.instance;
      if (notifyType == null) {
        throw new NullPointerException();
      }
      scanConfig.presenceBits |= 1;
      // The enum's number is stored in the message, not the enum itself.
      scanConfig.firstValue = notifyType.number;
      // setConfig nests the ScanConfig builder in the settings and returns the builder that is
      // then passed to setSettings.
      MessageBuilder scannerSettingsBuilder = settingsBuilder.setConfig(configBuilder);
      MessageBuilder userEventBuilder = (MessageBuilder) UserEventProto.DEFAULT_INSTANCE
          .dynamicMethod(ExecutionMode.S, null, null);
      userEventBuilder.mergeFrom(UserEventProto.DEFAULT_INSTANCE);
      // The caller's builder receives the UserEventProto carrying these settings.
      builder.setEvent(userEventBuilder.setSettings(scannerSettingsBuilder));
    } else if (event.showNotification) {
      MessageBuilder settingsBuilder = (MessageBuilder) ScannerSettings.DEFAULT_INSTANCE
          .dynamicMethod(ExecutionMode.S, null, null);
      settingsBuilder.mergeFrom(ScannerSettings.DEFAULT_INSTANCE);
      MessageBuilder configBuilder = (MessageBuilder) ScanConfig.DEFAULT_INSTANCE
          .dynamicMethod(ExecutionMode.S, null, null);
      configBuilder.mergeFrom(ScanConfig.DEFAULT_INSTANCE);
      NotificationType notifyType = NotificationType.NOTIFICATION_HOLIDAY;
      configBuilder.ensureMutable();
      ScanConfig scanConfig = (ScanConfig) configBuilder.instance;
      if (notifyType == null) {
        throw new NullPointerException();
      }
      scanConfig.presenceBits |= 2;
      scanConfig.secondValue = notifyType.number;
      MessageBuilder scannerSettingsBuilder = settingsBuilder.setConfig(configBuilder);
      MessageBuilder userEventBuilder = (MessageBuilder) UserEventProto.DEFAULT_INSTANCE
          .dynamicMethod(ExecutionMode.S, null, null);
      userEventBuilder.mergeFrom(UserEventProto.DEFAULT_INSTANCE);
      builder.setEvent(userEventBuilder.setSettings(scannerSettingsBuilder));
    } else {
      MessageBuilder settingsBuilder = (MessageBuilder) ScannerSettings.DEFAULT_INSTANCE
          .dynamicMethod(ExecutionMode.S, null, null);
      settingsBuilder.mergeFrom(ScannerSettings.DEFAULT_INSTANCE);
      MessageBuilder configBuilder = (MessageBuilder) ScanConfig.DEFAULT_INSTANCE
          .dynamicMethod(ExecutionMode.S, null, null);
      configBuilder.mergeFrom(ScanConfig.DEFAULT_INSTANCE);
      NotificationType notifyType = NotificationType.NOTIFICATION_HOLIDAY;
      configBuilder.ensureMutable();
      ScanConfig scanConfig = (ScanConfig) configBuilder.instance;
      if (notifyType == null) {
        throw new NullPointerException();
      }
      scanConfig.presenceBits |= 4;
      scanConfig.thirdValue = notifyType.number;
      MessageBuilder scannerSettingsBuilder = settingsBuilder.setConfig(configBuilder);
      MessageBuilder userEventBuilder = (MessageBuilder) UserEventProto.DEFAULT_INSTANCE
          .dynamicMethod(ExecutionMode.S, null, null);
      userEventBuilder.mergeFrom(UserEventProto.DEFAULT_INSTANCE);
      builder.setEvent(userEventBuilder.setSettings(scannerSettingsBuilder));
    }
  }
}
