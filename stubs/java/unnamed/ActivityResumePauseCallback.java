// Stand-in for the monitor's activity-resume listener type.
package unnamed;

/** Told when an activity resumes; implementors that also track pauses add ActivityPauseCallback. */
interface ActivityResumePauseCallback extends ActivityLifecycleListener {
}
