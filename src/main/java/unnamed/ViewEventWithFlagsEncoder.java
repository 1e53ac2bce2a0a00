/*
 * Follows the same shape as the maximized encoder, but for SendKitMinimizedViewEvent. Four fields
 * go into a SendKitMinimizedState under presence bits 1, 2, 4 and 8. That state is nested as the
 * minimized state of a SendKitState inside a ChangeReportMessage on a new LoggedEvent. The inner
 * messages are built first and handed outward.
 */
package unnamed;

import android.os.Bundle;

public final class ViewEventWithFlagsEncoder implements EventHandler {
   @Override
   public final Class getEventClass() {
      return SendKitMinimizedViewEvent.class;
   }

   @Override
   public final void fillEvent(UserEventRecord event, MessageBuilder message, Bundle veMetadata) {
      SendKitMinimizedViewEvent viewEvent = (SendKitMinimizedViewEvent)event;
      BaseMessage changeReport = ChangeReportMessage.DEFAULT_INSTANCE;
      MessageBuilder minimizedChangeReport = (MessageBuilder)changeReport.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      minimizedChangeReport.mergeFrom(changeReport);
      BaseMessage sendKitState = SendKitState.DEFAULT_INSTANCE;
      MessageBuilder stateBuilder = (MessageBuilder)sendKitState.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      stateBuilder.mergeFrom(sendKitState);
      BaseMessage minimizedDefault = SendKitMinimizedState.DEFAULT_INSTANCE;
      MessageBuilder minimizedState = (MessageBuilder)minimizedDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      minimizedState.mergeFrom(minimizedDefault);
      int numTopSuggestions = viewEvent.numTopSuggestions;
      minimizedState.copyOnWrite();
      SendKitMinimizedState state = (SendKitMinimizedState)minimizedState.instance;
      state.presenceBits |= 1;
      state.numTopSuggestions = numTopSuggestions;
      boolean showDeviceContactsVisible = viewEvent.showDeviceContactsVisible;
      minimizedState.copyOnWrite();
      // state is fetched again after each copyOnWrite, so each write lands on the builder's
      // current instance.
      state = (SendKitMinimizedState)minimizedState.instance;
      state.presenceBits |= 2;
      state.showDeviceContactsVisible = showDeviceContactsVisible;
      // The maximized state records a device contact count and device permissions under bits 4 and
      // 8, while this state records the more-button flag and the contacts permission flag there.
      boolean moreButtonVisible = viewEvent.moreButtonVisible;
      minimizedState.copyOnWrite();
      state = (SendKitMinimizedState)minimizedState.instance;
      state.presenceBits |= 4;
      state.moreButtonVisible = moreButtonVisible;
      boolean isContactsPermissionGranted = viewEvent.isContactsPermissionsGranted;
      minimizedState.copyOnWrite();
      state = (SendKitMinimizedState)minimizedState.instance;
      // With all four bits set, presenceBits ends at 15 even when every flag is false and the
      // count is zero.
      state.presenceBits |= 8;
      state.isContactsPermissionsGranted = isContactsPermissionGranted;
      stateBuilder.copyOnWrite();
      // Only the minimized slot of SendKitState is filled, and the maximized slot stays at its
      // default.
      SendKitState.setMinimizedState((SendKitState)stateBuilder.instance, minimizedState);
      MessageBuilder reportWithState = minimizedChangeReport.setSendKitState(stateBuilder);
      BaseMessage eventProto = LoggedEvent.DEFAULT_INSTANCE;
      MessageBuilder eventBuilder = (MessageBuilder)eventProto.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      eventBuilder.mergeFrom(eventProto);
      message.setLoggedEvent(eventBuilder.setChangeReport(reportWithState));
   }
}
