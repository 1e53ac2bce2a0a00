/*
 * Encodes an RpcFailureEvent as a LoggedEvent holding two parts: a NetworkSample with only network
 * type and speed, and a SampleList filled from the event's request path. The finished event is set
 * on the outgoing message.
 */
package unnamed;

import android.os.Bundle;

public final class ImpressionEncoder implements EventHandler {
   @Override
   public final Class getEventClass() {
      return RpcFailureEvent.class;
   }

   @Override
   public final void fillEvent(UserEventRecord event, MessageBuilder message, Bundle veMetadata) {
      RpcFailureEvent e = (RpcFailureEvent)event;
      BaseMessage networkSample = NetworkSample.DEFAULT_INSTANCE;
      MessageBuilder sampleBuilder = (MessageBuilder)networkSample.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      sampleBuilder.mergeFrom(networkSample);
      // No speed bucket or initial speed is written here, so those fields keep their default
      // values.
      MessageBuilder filledSample = sampleBuilder.setNetworkType(NetworkType.forNumber(e.networkType)).setNetworkSpeedMbps(e.networkSpeedMbps);
      BaseMessage sampleList = SampleList.DEFAULT_INSTANCE;
      MessageBuilder sampleListBuilder = (MessageBuilder)sampleList.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      sampleListBuilder.mergeFrom(sampleList);
      // The entries of requestPath are added to the list in order, and an empty path yields an
      // empty list.
      MessageBuilder filledSampleList = sampleListBuilder.addAll(e.requestPath);
      BaseMessage eventDefault = LoggedEvent.DEFAULT_INSTANCE;
      MessageBuilder eventBuilder = (MessageBuilder)eventDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      eventBuilder.mergeFrom(eventDefault);
      message.setLoggedEvent(eventBuilder.setSampleList(filledSampleList).setNetworkSample(filledSample));
   }
}
