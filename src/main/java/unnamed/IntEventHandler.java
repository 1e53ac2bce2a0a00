/*
 * Turns an IntEvent into a logged user event. The int becomes the value of a ScanCount, which
 * setCropOptions stores in ScannerSettings. Those settings are wrapped in a UserEventProto and
 * passed to the caller's builder.
 */
package unnamed;

import android.os.Bundle;

public final class IntEventHandler implements EventHandler {

  @Override
  public final Class getEventClass() {
    return IntEvent.class;
  }

  @Override
  public final void fillEvent(
      UserEventRecord eventObject,
      MessageBuilder builder,
      Bundle metadata) {
    IntEvent event = (IntEvent) eventObject;
    // Each builder starts as a fresh copy of its message's default instance.
    MessageBuilder scannerSettingsBuilder = (MessageBuilder) ScannerSettings.DEFAULT_INSTANCE
        .dynamicMethod(ExecutionMode.S, null, null);
    scannerSettingsBuilder.mergeFrom(ScannerSettings.DEFAULT_INSTANCE);
    MessageBuilder scanCountBuilder = (MessageBuilder) ScanCount.DEFAULT_INSTANCE
        .dynamicMethod(ExecutionMode.S, null, null);
    scanCountBuilder.mergeFrom(ScanCount.DEFAULT_INSTANCE);
    int envelopeCount = event.value;
    // ensureMutable runs before each direct write to a builder's instance. Bit 1 of presenceBits
    // marks value as present, so a count of 0 is still recorded.
    scanCountBuilder.ensureMutable();
    ScanCount scanCount = (ScanCount) scanCountBuilder.instance;
    scanCount.presenceBits |= 1;
    scanCount.value = envelopeCount;
    scannerSettingsBuilder.ensureMutable();
    ScannerSettings.setCropOptions((ScannerSettings) scannerSettingsBuilder.instance, (cut) scanCountBuilder);
    MessageBuilder userEventBuilder = (MessageBuilder) UserEventProto.DEFAULT_INSTANCE
        .dynamicMethod(ExecutionMode.S, null, null);
    userEventBuilder.mergeFrom(UserEventProto.DEFAULT_INSTANCE);
    builder.setEvent(userEventBuilder.setSettings(scannerSettingsBuilder));
  }
}
