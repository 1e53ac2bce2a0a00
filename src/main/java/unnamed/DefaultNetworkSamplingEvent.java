/*
 * Concrete subclass of NetworkSamplingEvent that adds nothing, so instances behave like the base
 * class.
 */
package unnamed;

public final class DefaultNetworkSamplingEvent extends NetworkSamplingEvent {}
