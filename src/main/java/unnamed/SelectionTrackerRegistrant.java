/*
 * Creates a SelectionTracker for an item only when a SelectionState2 is in the locator; the
 * tracker's constructor registers it with the dispatcher.
 */
package unnamed;

final class SelectionTrackerRegistrant implements SelectionProvider {

   @Override
   public final void register(FragmentInfo item, ObserverDispatcher dispatcher, ComponentLocator locator) {
      if(locator.find(SelectionState2.class) != null) {
         new SelectionTracker(item, dispatcher);
      }

   }
}
