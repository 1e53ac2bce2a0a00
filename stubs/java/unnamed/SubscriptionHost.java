// Stand-in for the binder library's key type of an activity's subscription tracker.
package unnamed;

/** The activity component under which the SubscriptionTracker is bound. */
public interface SubscriptionHost {
}
