// Stand-in for the monitor's builder of process memory stats.
package unnamed;

import android.app.Application;
import android.os.Debug;

/** Builds the memory stats of a process at an activity event. */
public final class EventFactory {
    /**
     * The stats of the process with this pid: its total PSS in kB, the event code, the process
     * name (null for the main process) and the activity. Debug builds record the same stats.
     */
    static ProcessStats create(int eventCode, int pid, String processName,
            Application application, String activityName, boolean debug) {
        ProcessStats stats = new ProcessStats();
        stats.eventCode = eventCode;
        stats.processName = processName;
        stats.activityName = activityName;
        Debug.MemoryInfo[] memory =
                ProcessUtils.getActivityManager(application).getProcessMemoryInfo(new int[] {pid});
        if (memory != null && memory.length > 0 && memory[0] != null) {
            stats.totalPssKb = memory[0].getTotalPss();
        }
        return stats;
    }
}
