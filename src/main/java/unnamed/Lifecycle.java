/*
 * Pair of no-argument start and stop callbacks implementers must provide.
 */
package unnamed;

interface Lifecycle {
  void onStart();

  void onStop();
}
