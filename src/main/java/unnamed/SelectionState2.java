/*
 * Shared set of tracked items plus the listener told when one is added.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

final class SelectionState2 {

   public final SelectionListener2 listener;
   public final Set selectedItems = new HashSet();


   SelectionState2(SelectionListener2 listener) {
      this.listener = listener;
   }
}
