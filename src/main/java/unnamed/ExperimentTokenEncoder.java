/*
 * Handles DefaultNetworkSamplingEvent by building the same four-field NetworkSample used for plain
 * sampling events, plus a SampleList. Both are set on one new LoggedEvent, which goes onto the
 * message; the bundle is not used.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collections;

public final class ExperimentTokenEncoder implements EventHandler {
   @Override
   public final Class getEventClass() {
      return DefaultNetworkSamplingEvent.class;
   }

   @Override
   public final void fillEvent(UserEventRecord event, MessageBuilder message, Bundle veMetadata) {
      // The event is read through the NetworkSamplingEvent type, so only the fields shared by all
      // sampling events are used.
      NetworkSamplingEvent netevent = (DefaultNetworkSamplingEvent)event;
      BaseMessage sampleMsg = NetworkSample.DEFAULT_INSTANCE;
      MessageBuilder networkSample = (MessageBuilder)sampleMsg.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      networkSample.mergeFrom(sampleMsg);
      MessageBuilder networkSampleBuilder = networkSample.setNetworkType(NetworkType.forNumber(netevent.networkType)).setNetworkSpeedMbps(netevent.networkSpeedMbps).setNetworkSpeedBucket(netevent.networkSpeedBucket).setInitialNetworkSpeedMbps(netevent.initialNetworkSpeedMbps);
      BaseMessage sampleListMsg = SampleList.DEFAULT_INSTANCE;
      MessageBuilder sampleList = (MessageBuilder)sampleListMsg.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      sampleList.mergeFrom(sampleListMsg);
      // The event holds no samples of its own, so the list is empty.
      MessageBuilder sampleListBuilder = sampleList.addAll(Collections.emptyList());
      BaseMessage eventDefault = LoggedEvent.DEFAULT_INSTANCE;
      MessageBuilder eventBuilder = (MessageBuilder)eventDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      eventBuilder.mergeFrom(eventDefault);
      // Both sub-messages go on the same LoggedEvent builder, so the logged event carries a
      // SampleList even when that list has no entries.
      message.setLoggedEvent(eventBuilder.setNetworkSample(networkSampleBuilder).setSampleList(sampleListBuilder));
   }
}
