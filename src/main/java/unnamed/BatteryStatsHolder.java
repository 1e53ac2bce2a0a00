/*
 * Holds one PersistentStore opened from the given context under name PersistentBatteryStats.
 */
package unnamed;

import android.content.Context;

public final class BatteryStatsHolder {
  public final PersistentStore stats;

  public BatteryStatsHolder(Context context) {
    this.stats = new PersistentStore(context, "PersistentBatteryStats");
  }
}
