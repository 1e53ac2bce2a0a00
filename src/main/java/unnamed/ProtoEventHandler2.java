/*
 * Turns a ProtoEvent into a logged user event. Its ScanTimeoutStatus number becomes the status of
 * a ScanStateMessage, which setStatus nests in ScannerSettings. Those settings go into a
 * UserEventProto passed to the caller's builder.
 */
package unnamed;

import android.os.Bundle;

public final class ProtoEventHandler2 implements EventHandler {

  @Override
  public final Class getEventClass() {
    return ProtoEvent.class;
  }

  @Override
  public final void fillEvent(
      UserEventRecord eventObject,
      MessageBuilder builder,
      Bundle metadata) {
    ProtoEvent event = (ProtoEvent) eventObject;
    // Each builder starts as a fresh copy of its message's default instance.
    MessageBuilder scannerSettingsBuilder = (MessageBuilder) ScannerSettings.DEFAULT_INSTANCE
        .dynamicMethod(ExecutionMode.S, null, null);
    scannerSettingsBuilder.mergeFrom(ScannerSettings.DEFAULT_INSTANCE);
    MessageBuilder scanStateBuilder = (MessageBuilder) ScanStateMessage.DEFAULT_INSTANCE
        .dynamicMethod(ExecutionMode.S, null, null);
    scanStateBuilder.mergeFrom(ScanStateMessage.DEFAULT_INSTANCE);
    ScanTimeoutStatus timeoutStatus = event.event;
    scanStateBuilder.ensureMutable();
    ScanStateMessage message = (ScanStateMessage) scanStateBuilder.instance;
    // A null status throws NullPointerException before any message field is written.
    if (timeoutStatus == null) {
      throw new NullPointerException();
    }
    // Bit 1 of bitField marks status as present; ProtoEventHandler uses bit 2 for mode.
    message.bitField |= 1;
    message.status = timeoutStatus.number;
    MessageBuilder scanStateBuilder2 = scannerSettingsBuilder.setStatus(scanStateBuilder);
    MessageBuilder userEventBuilder = (MessageBuilder) UserEventProto.DEFAULT_INSTANCE
        .dynamicMethod(ExecutionMode.S, null, null);
    userEventBuilder.mergeFrom(UserEventProto.DEFAULT_INSTANCE);
    builder.setEvent(userEventBuilder.setSettings(scanStateBuilder2));
  }
}
