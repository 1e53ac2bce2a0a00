// Stand-in for the Play-services flag store: flags come from its content provider where one is installed, else keep their defaults.
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

/** Reads boolean flags from the flag store's content provider. */
public final class ContentFlags {
    private static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

    private ContentFlags() {}

    /**
     * The provider is asked for the key and answers with rows of (key, value). "true" or "1" read
     * as true, "false" or "0" as false; a missing provider, key or other value gives the default.
     */
    public static boolean getBoolean(ContentResolver resolver, String key, boolean defaultValue) {
        Cursor cursor;
        try {
            cursor = resolver.query(CONTENT_URI, null, null, new String[] {key}, null);
        } catch (RuntimeException e) {
            return defaultValue;
        }
        if (cursor == null) {
            return defaultValue;
        }
        try {
            String value = cursor.moveToFirst() ? cursor.getString(1) : null;
            if ("true".equalsIgnoreCase(value) || "1".equals(value)) {
                return true;
            }
            if ("false".equalsIgnoreCase(value) || "0".equals(value)) {
                return false;
            }
            return defaultValue;
        } finally {
            cursor.close();
        }
    }
}
