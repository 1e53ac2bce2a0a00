/*
 * Turns a BooleanEvent into a logged user event. The boolean becomes the enabled flag of a
 * ScanToggle, which setFilterOptions stores in ScannerSettings. Those settings are wrapped in a
 * UserEventProto and handed to the caller's builder.
 */
package unnamed;

import android.os.Bundle;

public final class BooleanEventHandler implements EventHandler {

  @Override
  public final Class getEventClass() {
    return BooleanEvent.class;
  }

  @Override
  public final void fillEvent(
      UserEventRecord eventObject,
      MessageBuilder builder,
      Bundle metadata) {
    BooleanEvent booleanEvent = (BooleanEvent) eventObject;
    // Each builder starts as a fresh copy of its message's default instance, so nothing carries
    // over between calls.
    MessageBuilder scannerSettingsBuilder = (MessageBuilder) ScannerSettings.DEFAULT_INSTANCE
        .dynamicMethod(ExecutionMode.S, null, null);
    scannerSettingsBuilder.mergeFrom(ScannerSettings.DEFAULT_INSTANCE);
    MessageBuilder scanToggleBuilder = (MessageBuilder) ScanToggle.DEFAULT_INSTANCE
        .dynamicMethod(ExecutionMode.S, null, null);
    scanToggleBuilder.mergeFrom(ScanToggle.DEFAULT_INSTANCE);
    boolean toggleValue = booleanEvent.value;
    // ensureMutable runs before each direct write to a builder's instance. Setting bit 1 of
    // presenceBits marks enabled as present, so a false value is still recorded.
    scanToggleBuilder.ensureMutable();
    ScanToggle toggle = (ScanToggle) scanToggleBuilder.instance;
    toggle.presenceBits |= 1;
    toggle.enabled = toggleValue;
    scannerSettingsBuilder.ensureMutable();
    ScannerSettings.setFilterOptions((ScannerSettings) scannerSettingsBuilder.instance, (cut) scanToggleBuilder);
    MessageBuilder userEventBuilder = (MessageBuilder) UserEventProto.DEFAULT_INSTANCE
        .dynamicMethod(ExecutionMode.S, null, null);
    userEventBuilder.mergeFrom(UserEventProto.DEFAULT_INSTANCE);
    builder.setEvent(userEventBuilder.setSettings(scannerSettingsBuilder));
  }
}
