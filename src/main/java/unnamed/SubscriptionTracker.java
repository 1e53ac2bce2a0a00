/*
 * Holds, per component class, the set of subscribers and the provider currently bound for them,
 * and keeps the bindings in step with the selection. onAttach must run first to fetch the
 * SelectionHost; onStartDispatch starts listening for selection changes, which
 * SubscriptionListener handles, and onStop stops listening and detaches the subscribers.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

final class SubscriptionTracker implements SubscriptionHost, ViewLifecycle, StartDispatchListener, StopObserver, Observer {

   private ValueListener2 listener = new SubscriptionListener(this);
   private SelectionHost selectionHost;
   public final Map subscriptionsByClass = new HashMap();
   public final Map listenersByClass = new HashMap();


   SubscriptionTracker(ObserverDispatcher dispatcher) {
      dispatcher.addObserver(this);
   }

   @Override
   public final void onAttach(Context context, ComponentLocator locator, Bundle savedState) {
      this.selectionHost = (SelectionHost)locator.get(SelectionHost.class);
   }

   @Override
   public final void onStartDispatch() {
      this.selectionHost.getObservable().addListener(this.listener, true);
   }

   @Override
   public final void onStop() {
      this.selectionHost.getObservable().removeListener(this.listener);
      Iterator entries = this.listenersByClass.entrySet().iterator();

      while(entries.hasNext()) {
         Entry entry = (Entry)entries.next();
         // SubscriptionListener adds keys to listenersByClass only while iterating
         // subscriptionsByClass, so each key here has a subscriber set there.
         Iterator subscribers = ((Set)this.subscriptionsByClass.get(entry.getKey())).iterator();

         while(subscribers.hasNext()) {
            ValueListener2 subscriber = (ValueListener2)subscribers.next();
            unsubscribe((ObservableProvider)entry.getValue(), subscriber);
         }
      }

      // Subscriptions stay in subscriptionsByClass; clearing just the bindings lets the next
      // selection change rebind them from scratch.
      this.listenersByClass.clear();
   }

   static void unsubscribe(ObservableProvider provider, ValueListener2 subscriber) {
      provider.getObservable().removeListener(subscriber);
   }
}
