/*
 * Converts a NetworkSamplingEvent into a NetworkSample of network type, speed, speed bucket and
 * initial speed. The sample is wrapped in a new LoggedEvent that is set on the message, and the
 * metadata bundle is not used.
 */
package unnamed;

import android.os.Bundle;

public final class ExperimentEncoder implements EventHandler {
   @Override
   public final Class getEventClass() {
      return NetworkSamplingEvent.class;
   }

   @Override
   public final void fillEvent(UserEventRecord event, MessageBuilder message, Bundle veMetadata) {
      NetworkSamplingEvent netevent = (NetworkSamplingEvent)event;
      BaseMessage sampleMsg = NetworkSample.DEFAULT_INSTANCE;
      MessageBuilder sample = (MessageBuilder)sampleMsg.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      sample.mergeFrom(sampleMsg);
      // Each setter returns the builder, so the four fields chain onto the same sample builder,
      // and the result is what gets attached below.
      MessageBuilder sampleBuilder = sample.setNetworkType(NetworkType.forNumber(netevent.networkType)).setNetworkSpeedMbps(netevent.networkSpeedMbps).setNetworkSpeedBucket(netevent.networkSpeedBucket).setInitialNetworkSpeedMbps(netevent.initialNetworkSpeedMbps);
      BaseMessage eventDefault = LoggedEvent.DEFAULT_INSTANCE;
      MessageBuilder eventBuilder = (MessageBuilder)eventDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      eventBuilder.mergeFrom(eventDefault);
      message.setLoggedEvent(eventBuilder.setNetworkSample(sampleBuilder));
   }
}
