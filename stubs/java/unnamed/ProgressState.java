// Stand-in for the progress-dialog library's shown state.
package unnamed;

import android.database.DataSetObserver;

/** What the progress dialog shows; whoever changes it calls observer.onChanged(). */
public final class ProgressState {
    public String message;
    public boolean indeterminate = true;
    /** Done fraction, from 0 to 1. */
    public double progress;
    public DataSetObserver observer;
}
