/*
 * Tracks which FragmentInfo is selected for an activity and notifies observers on change.
 * restoreState finds the innermost linked item and selects it at once if its SelectionTracker has
 * already added it to the shared SelectionState2; otherwise it waits as pending until
 * onSelectionChanged reports that item. attach publishes this object and its state in the locator.
 */
package unnamed;

public final class SelectionManager implements SelectionHost, SelectionListener2, StateRestorer, Observer {

   private SelectionState2 selectionState;
   private Observable selectionChanged = new Observable(this);
   private FragmentInfo selectedItem;
   private FragmentInfo pendingItem;
   private BaseActivity activity;
   private Linkable host;


   public SelectionManager(BaseActivity activity, ObserverDispatcher dispatcher, Linkable host) {
      this.activity = activity;
      this.host = host;
      this.selectionState = new SelectionState2(this);
      dispatcher.addObserver(this);
   }

   public final SelectionManager attach(ComponentLocator locator) {
      locator.register(SelectionHost.class, this);
      locator.register(SelectionState2.class, this.selectionState);
      return this;
   }

   @Override
   public final void restoreState() {
      FragmentInfo current = this.host.getLinkedItem();
      FragmentInfo deepest;
      FragmentInfo next;
      // Follow the chain of linked items down to the innermost one.
      for(deepest = null; deepest != current && current != null; deepest = current, current = next) {
         next = current instanceof Linkable ? ((Linkable)current).getLinkedItem() : null;
      }

      if(deepest != this.selectedItem) {
         // Tracked items are selected now; others wait as pendingItem until their tracker's
         // onCreate reports them.
         if(this.selectionState.selectedItems.contains(deepest)) {
            this.setSelectedItem(deepest);
         } else {
            this.pendingItem = deepest;
         }
      }
   }

   @Override
   public final FragmentInfo getSelection() {
      return this.selectedItem;
   }

   @Override
   public final ComponentLocator getComponentLocator() {
      return ComponentLocator.of(this.activity, this.selectedItem);
   }

   private void setSelectedItem(FragmentInfo item) {
      this.pendingItem = null;
      this.selectedItem = item;
      this.selectionChanged.notifyListeners();
   }

   @Override
   public final Observable getObservable() {
      return this.selectionChanged;
   }

   @Override
   public final void onSelectionChanged(FragmentInfo item) {
      if(item == this.pendingItem) {
         this.setSelectedItem(this.pendingItem);
      }

   }
}
