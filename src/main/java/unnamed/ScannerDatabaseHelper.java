/*
 * Opens the "scanner" database at schema version 2 with write-ahead logging, and creates the
 * capture table and its timestamp index when the database is first created; upgrading from an
 * older version changes nothing.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * {@link SQLiteOpenHelper} for the scanner app's data.
 */
public final class ScannerDatabaseHelper extends SQLiteOpenHelper {
    ScannerDatabaseHelper(Context context) {
        super(context, "scanner", null, 2);
        setWriteAheadLoggingEnabled(true);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL(CaptureSchema.createTableSql());
        // The index must be created after the table it indexes.
        db.execSQL(CaptureSchema.createIndexSql());
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
