// Stand-in for the binder library's module instance that SubscriptionModuleRegistry creates once.
package unnamed;

/** The module object of SubscriptionModuleRegistry; its bindings need no state. */
final class SubscriptionModuleCache {
}
