package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that stores capture data in a database and deletes capture files from disk.
 */
public class CaptureStore {
    public Context context;

    public CaptureStore(Context context) {
        this.context = context;
    }

    /**
     * Lists completed captures (ready to work with) sorted from most to least recent.
     */
    public final List<Capture> listCaptures() {
        // Get all ready captures from the database.
        SQLiteDatabase db = ComponentLocator.lookup(context, ScannerDatabaseHelper.class)
            .getReadableDatabase();
        // The query fields are passed straight to SQLiteDatabase.query, not distinct, with no
        // grouping, having or limit.
        SqlQuery query = new SqlQuery(db);
        query.table = "capture";
        query.columns = CaptureSchema.columns;
        query.selection = "status = ?";
        query.selectionArgs = CaptureSchema.readyStatusArgs;
        query.orderBy = "timestamp_ms DESC";

        // Only rows whose status equals READY are returned, newest first, so captures marked DIRTY
        // never appear here.
        Cursor cursor = query.database.query(false, query.table, query.columns, query.selection,
            query.selectionArgs, null, null, query.orderBy, null);
        List<Capture> results = new ArrayList<Capture>();
        // The finally block closes the cursor even when a column is missing and
        // getColumnIndexOrThrow throws, and also after the continue statements below.
        try {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                long timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp_ms"));
                String originalPath = cursor.getString(
                    cursor.getColumnIndexOrThrow("original_filename"));
                byte[] originalResultBlob = cursor.getBlob(
                    cursor.getColumnIndexOrThrow("original_result_params"));
                // If the original params cannot be decoded, the whole row is dropped and listing
                // goes on, so one bad row does not fail the list.
                CaptureParams originalResultParams = new CaptureParams();
                try {
                    ParamsCodec.mergeFrom(originalResultParams, originalResultBlob);
                } catch (ParamsException e) {
                    // Captures whose params cannot be decoded are skipped.
                    continue;
                }
                String latestPath = cursor.getString(
                    cursor.getColumnIndexOrThrow("result_filename"));
                byte[] latestResultBlob = cursor.getBlob(
                    cursor.getColumnIndexOrThrow("latest_result_params"));
                // This stays null when the column is NULL, and the null is passed on to Capture as
                // is.
                CaptureParams latestResultParams = null;
                // A latest params blob that cannot be decoded drops the whole capture, not just
                // its latest params.
                if (latestResultBlob != null) {
                    latestResultParams = new CaptureParams();
                    try {
                        ParamsCodec.mergeFrom(latestResultParams, latestResultBlob);
                    } catch (ParamsException e) {
                        // Captures whose params cannot be decoded are skipped.
                        continue;
                    }
                }
                results.add(new Capture(id, timestamp, originalPath, originalResultParams,
                    latestPath, latestResultParams));
            }
        } finally {
            cursor.close();
        }
        return results;
    }

    /**
     * Updates the latest params for a capture and assumes that the result filename might have
     * changed too. Returns {@code true} if successful.
     */
    public final boolean updateLatestResultParams(Capture capture) {
        // When this returns null, the column is written as SQL NULL, which clears any params
        // stored before.
        CaptureParams latestResultParams = capture.getLatestResultParamsIfChanged();
        SQLiteDatabase db = ComponentLocator.lookup(context, ScannerDatabaseHelper.class)
            .getWritableDatabase();
        // The id is widened to long and bound as a string argument.
        String[] queryArgs = {
            String.valueOf((long) capture.id)
        };
        ContentValues values = new ContentValues();
        if (latestResultParams == null) {
            values.putNull("latest_result_params");
        } else {
            values.put("latest_result_params", ParamsCodec.toByteArray(latestResultParams));
        }
        // result_filename is declared NOT NULL, so a null resultPath violates that constraint.
        values.put("result_filename", capture.resultPath);
        // Success means exactly one row changed; 0 means no capture has this id.
        return db.update("capture", values, "_id = ?", queryArgs) == 1;
    }

    /**
     * Deletes a capture and its data from disk and the database. Returns {@code true} if the
     * files and capture were successfully deleted. The capture may be partially deleted if this
     * returns {@code false}.
     */
    public final boolean deleteCapture(Capture capture) {
        SQLiteDatabase db = ComponentLocator.lookup(context, ScannerDatabaseHelper.class)
            .getWritableDatabase();
        String[] queryArgs = {
            String.valueOf((long) capture.id)
        };
        // Both files are always attempted, even if the first deletion fails.
        boolean filesDeleted = ImageUtils.deleteFile(context, capture.originalPath)
            & ImageUtils.deleteFile(context, capture.resultPath);
        // The row is deleted only after both files are gone. If either file deletion fails, the
        // row stays and the capture is still listed.
        return filesDeleted && db.delete("capture", "_id = ?", queryArgs) == 1;
    }

    /**
     * Marks a capture as dirty and returns {@code true} if successful.
     */
    public final boolean markDirty(Capture capture) {
        SQLiteDatabase db = ComponentLocator.lookup(context, ScannerDatabaseHelper.class)
            .getWritableDatabase();
        String[] queryArgs = {
            String.valueOf((long) capture.id)
        };
        ContentValues values = new ContentValues();
        // After this, listCaptures no longer returns the capture.
        values.put("status", CaptureStatus.DIRTY.value);
        return db.update("capture", values, "_id = ?", queryArgs) == 1;
    }
}
