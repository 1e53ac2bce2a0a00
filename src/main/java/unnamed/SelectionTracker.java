/*
 * Keeps one item's membership in the shared SelectionState2 in step with its lifecycle: onAttach
 * fetches the state, onCreate adds the item and notifies the state's listener, onDestroy removes
 * it. onAttach must run first, or the state field is still null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class SelectionTracker implements ViewLifecycle, CreateListener, DestroyListener, Observer {

   private SelectionState2 state;
   private FragmentInfo item;


   SelectionTracker(FragmentInfo item, ObserverDispatcher dispatcher) {
      this.item = item;
      dispatcher.addObserver(this);
   }

   @Override
   public final void onAttach(Context context, ComponentLocator locator, Bundle savedState) {
      this.state = (SelectionState2)locator.get(SelectionState2.class);
   }

   @Override
   public final void onCreate(Bundle savedState) {
      SelectionState2 state = this.state;
      FragmentInfo item = this.item;
      // A duplicate add returns false, which is passed to checkArgument with the "Already added"
      // message.
      TransitionCompat.checkArgument(state.selectedItems.add(item), "Already added: %s", new Object[]{item});
      state.listener.onSelectionChanged(item);
   }

   @Override
   public final void onDestroy() {
      SelectionState2 state = this.state;
      FragmentInfo item = this.item;
      TransitionCompat.checkArgument(state.selectedItems.remove(item), "Failed to remove: %s", new Object[]{item});
   }
}
