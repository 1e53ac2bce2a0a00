/*
 * Rebinds subscribers when the selection changes. The value received is the SelectionHost; for
 * each subscribed class it compares the provider bound in the tracker with the one the new
 * selection's locator finds, and if they differ it moves each subscriber from the old provider's
 * observable to the new one, dropping the binding when the new selection has none.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;

final class SubscriptionListener implements ValueListener2 {

   private SubscriptionTracker tracker;


   SubscriptionListener(SubscriptionTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public final void onValueChanged(Object value) {
      SelectionHost selectionHost = (SelectionHost)value;
      SubscriptionTracker tracker = this.tracker;
      Iterator entries = tracker.subscriptionsByClass.entrySet().iterator();

      while(true) {
         while(entries.hasNext()) {
            Entry entry = (Entry)entries.next();
            ObservableProvider oldProvider = (ObservableProvider)tracker.listenersByClass.get(entry.getKey());
            ObservableProvider newProvider = (ObservableProvider)selectionHost.getComponentLocator().find((Class)entry.getKey());
            // The same provider for both selections leaves subscribers attached and this class
            // unchanged.
            if(!EqualityUtil.areEqual(oldProvider, newProvider)) {
               if(oldProvider != null) {
                  Iterator oldSubscribers = ((Set)entry.getValue()).iterator();

                  while(oldSubscribers.hasNext()) {
                     ValueListener2 subscriber = (ValueListener2)oldSubscribers.next();
                     SubscriptionTracker.unsubscribe(oldProvider, subscriber);
                  }
               }

               if(newProvider != null) {
                  // Recorded so a later change or onStop can unsubscribe from this provider.
                  tracker.listenersByClass.put((Class)entry.getKey(), newProvider);
                  Iterator newSubscribers = ((Set)entry.getValue()).iterator();

                  while(newSubscribers.hasNext()) {
                     ValueListener2 subscriber = (ValueListener2)newSubscribers.next();
                     newProvider.getObservable().addListener(subscriber, true);
                  }
               } else {
                  tracker.listenersByClass.remove(entry.getKey());
               }
            }
         }

         return;
      }
   }
}
