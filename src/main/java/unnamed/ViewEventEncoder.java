/*
 * Copies four fields of a SendKitMaximizedViewEvent into a SendKitMaximizedState. That state is
 * nested as the maximized state of a SendKitState, which goes on a ChangeReportMessage, and the
 * report is set on a new LoggedEvent for the message. The build runs inside out: the innermost
 * message is filled first, and each finished builder is handed to its parent.
 */
package unnamed;

import android.os.Bundle;

public final class ViewEventEncoder implements EventHandler {
   @Override
   public final Class getEventClass() {
      return SendKitMaximizedViewEvent.class;
   }

   @Override
   public final void fillEvent(UserEventRecord event, MessageBuilder message, Bundle veMetadata) {
      SendKitMaximizedViewEvent viewEvent = (SendKitMaximizedViewEvent)event;
      BaseMessage changeReport = ChangeReportMessage.DEFAULT_INSTANCE;
      MessageBuilder maximizedChangeReport = (MessageBuilder)changeReport.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      maximizedChangeReport.mergeFrom(changeReport);
      BaseMessage sendKitState = SendKitState.DEFAULT_INSTANCE;
      MessageBuilder stateBuilder = (MessageBuilder)sendKitState.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      stateBuilder.mergeFrom(sendKitState);
      BaseMessage maximizedDefault = SendKitMaximizedState.DEFAULT_INSTANCE;
      MessageBuilder maximizedState = (MessageBuilder)maximizedDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      maximizedState.mergeFrom(maximizedDefault);
      // Each field gets its own presence bit (1, 2, 4 and 8), so after the four writes
      // presenceBits is 15 whatever the values are. A false or zero value still counts as present.
      int numTopSuggestions = viewEvent.numTopSuggestions;
      maximizedState.copyOnWrite();
      SendKitMaximizedState state = (SendKitMaximizedState)maximizedState.instance;
      state.presenceBits |= 1;
      state.numTopSuggestions = numTopSuggestions;
      boolean showDeviceContactsVisible = viewEvent.showDeviceContactsVisible;
      // state is fetched again from instance after every copyOnWrite, in case that call replaced
      // the builder's instance and left the earlier reference pointing elsewhere.
      maximizedState.copyOnWrite();
      state = (SendKitMaximizedState)maximizedState.instance;
      state.presenceBits |= 2;
      state.showDeviceContactsVisible = showDeviceContactsVisible;
      int numDeviceContacts = viewEvent.numDeviceContacts;
      maximizedState.copyOnWrite();
      state = (SendKitMaximizedState)maximizedState.instance;
      state.presenceBits |= 4;
      state.numDeviceContacts = numDeviceContacts;
      boolean hasDevicePermissions = viewEvent.hasDevicePermissions;
      maximizedState.copyOnWrite();
      state = (SendKitMaximizedState)maximizedState.instance;
      state.presenceBits |= 8;
      state.hasDevicePermissions = hasDevicePermissions;
      stateBuilder.copyOnWrite();
      // The maximized state is fully set before it is attached, and the minimized slot of
      // SendKitState is left at its default.
      SendKitState.setMaximizedState((SendKitState)stateBuilder.instance, maximizedState);
      MessageBuilder reportWithState = maximizedChangeReport.setSendKitState(stateBuilder);
      BaseMessage eventProto = LoggedEvent.DEFAULT_INSTANCE;
      MessageBuilder eventBuilder = (MessageBuilder)eventProto.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      eventBuilder.mergeFrom(eventProto);
      message.setLoggedEvent(eventBuilder.setChangeReport(reportWithState));
   }
}
