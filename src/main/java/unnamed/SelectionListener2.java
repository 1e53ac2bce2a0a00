/*
 * Callback that SelectionTracker calls after adding an item to a SelectionState2.
 */
package unnamed;

interface SelectionListener2 {

   void onSelectionChanged(FragmentInfo item);
}
