// Stand-in for the monitor's start/stop interface of its metric services.
package unnamed;

/** A metric service that PrimesImpl starts at init and stops when its list is frozen. */
interface ComponentLifecycle {
    void onStart();

    void onStop();
}
