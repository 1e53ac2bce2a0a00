package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * The parts of a query on one database, filled in by the caller and passed on to
 * SQLiteDatabase.query.
 */
public final class SqlQuery {
    public final SQLiteDatabase database;
    public String table;
    public String[] columns;
    public String selection;
    public String[] selectionArgs;
    public String orderBy;

    public SqlQuery(SQLiteDatabase database) {
        this.database = database;
    }
}
