/*
 * A fake of the Play services flag store, for Robolectric tests. install fills a key-to-value map
 * and registers the provider under the flag store's authority. query answers each key the caller
 * asks for with one (key, value) row. The write methods change nothing.
 */
package com.google.android.apps.photos.scanner;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.shadows.ShadowContentResolver;

/** Play services' flag store, as a phone with Play services has it: (key, value) rows for the keys asked. */
public final class GservicesFlags extends ContentProvider {
    /**
     * Filled only by install; query reads it and never changes it.
     */
    private final Map<String, String> flags = new HashMap<>();

    /** Installs the store holding the given key, value pairs; it answers even before the application starts. */
    public static void install(String... keysAndValues) {
        GservicesFlags store = new GservicesFlags();
        // Arguments alternate key, value. An odd count reads past the end and throws
        // ArrayIndexOutOfBoundsException; a repeated key keeps its last value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            store.flags.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // Registering through the shadow resolver makes queries on this authority reach this store
        // without a manifest entry.
        ShadowContentResolver.registerProviderInternal("com.google.android.gsf.gservices", store);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
        // Only the selection arguments choose rows; projection, selection and sort order are
        // ignored. An unknown key adds no row, and a key asked twice gives two rows.
        for (String key : selectionArgs) {
            if (flags.containsKey(key)) {
                cursor.addRow(new Object[] {key, flags.get(key)});
            }
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // Returning true reports the provider as loaded; nothing else needs setting up.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
