// Stand-in for the monitor's SharedPreferences-backed record store.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Arrays;

/** Keeps encoded records as Base64 strings: a version byte of 1, then the encoded record. */
final class PersistentStore {
    final SharedPreferences preferences;

    PersistentStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Reads the record stored under key into record; false when none is stored or readable. */
    boolean read(String key, StatsRecord record) {
        String stored = preferences.getString(key, null);
        if (stored == null) {
            return false;
        }
        try {
            byte[] bytes = Base64.decode(stored, Base64.DEFAULT);
            if (bytes.length == 0 || bytes[0] != 1) {
                return false;
            }
            ParamsCodec.mergeFrom(record, Arrays.copyOfRange(bytes, 1, bytes.length));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
