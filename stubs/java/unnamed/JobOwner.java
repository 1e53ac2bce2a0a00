// Stand-in for the owner of a job that JobRunnable runs.
package unnamed;

/** Owns a job that can be run on any thread. */
interface JobOwner {
    void runJob();
}
