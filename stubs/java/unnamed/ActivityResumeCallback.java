// Stand-in for the monitor's activity-resume listener type.
package unnamed;

/** Told when an activity resumes. */
interface ActivityResumeCallback extends ActivityLifecycleListener {
}
