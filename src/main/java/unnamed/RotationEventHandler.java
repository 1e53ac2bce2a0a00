/*
 * Turns a RotationEvent into a logged user event. Its int becomes the value of a ScanStatus, which
 * setGlareOptions stores in ScannerSettings. Those settings are wrapped in a UserEventProto and
 * passed to the caller's builder.
 */
package unnamed;

import android.os.Bundle;

public final class RotationEventHandler implements EventHandler {

  @Override
  public final Class getEventClass() {
    return RotationEvent.class;
  }

  @Override
  public final void fillEvent(
      UserEventRecord eventObject,
      MessageBuilder builder,
      Bundle metadata) {
    RotationEvent event = (RotationEvent) eventObject;
    // Each builder starts as a fresh copy of its message's default instance.
    MessageBuilder scannerSettingsBuilder = (MessageBuilder) ScannerSettings.DEFAULT_INSTANCE
        .dynamicMethod(ExecutionMode.S, null, null);
    scannerSettingsBuilder.mergeFrom(ScannerSettings.DEFAULT_INSTANCE);
    MessageBuilder scanStatusBuilder = (MessageBuilder) ScanStatus.DEFAULT_INSTANCE
        .dynamicMethod(ExecutionMode.S, null, null);
    scanStatusBuilder.mergeFrom(ScanStatus.DEFAULT_INSTANCE);
    int rotateDegrees = event.value;
    // ensureMutable runs before each direct write to a builder's instance. Bit 1 of presenceBits
    // marks value as present, so 0 is still recorded.
    scanStatusBuilder.ensureMutable();
    ScanStatus scanStatus = (ScanStatus) scanStatusBuilder.instance;
    scanStatus.presenceBits |= 1;
    scanStatus.value = rotateDegrees;
    scannerSettingsBuilder.ensureMutable();
    ScannerSettings.setGlareOptions((ScannerSettings) scannerSettingsBuilder.instance, (cut) scanStatusBuilder);
    MessageBuilder userEventBuilder = (MessageBuilder) UserEventProto.DEFAULT_INSTANCE
        .dynamicMethod(ExecutionMode.S, null, null);
    userEventBuilder.mergeFrom(UserEventProto.DEFAULT_INSTANCE);
    builder.setEvent(userEventBuilder.setSettings(scannerSettingsBuilder));
  }
}
