/*
 * Handles ImpressionEvent records. The event's ScanMode2 number is written as the mode of a
 * ScanStateMessage, which setStatus nests in ScannerSettings. Those settings are wrapped in a
 * UserEventProto and given to the caller's builder.
 */
package unnamed;

import android.os.Bundle;

public final class ProtoEventHandler implements EventHandler {

  @Override
  public final Class getEventClass() {
    return ImpressionEvent.class;
  }

  @Override
  public final void fillEvent(
      UserEventRecord eventObject,
      MessageBuilder builder,
      Bundle metadata) {
    ImpressionEvent event = (ImpressionEvent) eventObject;
    // Each builder starts as a fresh copy of its message's default instance.
    MessageBuilder scannerSettingsBuilder = (MessageBuilder) ScannerSettings.DEFAULT_INSTANCE
        .dynamicMethod(ExecutionMode.S, null, null);
    scannerSettingsBuilder.mergeFrom(ScannerSettings.DEFAULT_INSTANCE);
    MessageBuilder scanStateBuilder = (MessageBuilder) ScanStateMessage.DEFAULT_INSTANCE
        .dynamicMethod(ExecutionMode.S, null, null);
    scanStateBuilder.mergeFrom(ScanStateMessage.DEFAULT_INSTANCE);
    ScanMode2 uiMode = event.event;
    scanStateBuilder.ensureMutable();
    ScanStateMessage message = (ScanStateMessage) scanStateBuilder.instance;
    // A null ScanMode2 throws NullPointerException before any message field is written.
    if (uiMode == null) {
      throw new NullPointerException();
    }
    // Bit 2 of bitField marks mode as present; ProtoEventHandler2 uses bit 1 for status in the
    // same message type.
    message.bitField |= 2;
    message.mode = uiMode.number;
    MessageBuilder scanStateBuilder2 = scannerSettingsBuilder.setStatus(scanStateBuilder);
    MessageBuilder userEventBuilder = (MessageBuilder) UserEventProto.DEFAULT_INSTANCE
        .dynamicMethod(ExecutionMode.S, null, null);
    userEventBuilder.mergeFrom(UserEventProto.DEFAULT_INSTANCE);
    builder.setEvent(userEventBuilder.setSettings(scanStateBuilder2));
  }
}
