// Stand-in for the lifecycle library's resume hook.
package unnamed;

/** Called when the owner resumes, also for observers added while it is resumed. */
public interface ResumeListener {
    void onResume();
}
