// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): the engine's local database. The stand-in has no database file: writable() opens an empty in-memory one.
package measurement;

import android.database.sqlite.SQLiteDatabase;

public class MeasurementDatabase {
    public Object owner = new MeasurementHost();
    private SQLiteDatabase database;

    public void checkWorkerThread() {
    }

    public void checkInitialized() {
    }

    public synchronized SQLiteDatabase writable() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE upload_queue (rowId INTEGER PRIMARY KEY, app_id TEXT, measurement_batch BLOB,"
                    + " upload_uri TEXT, upload_headers TEXT, upload_type INTEGER, retry_count INTEGER,"
                    + " creation_timestamp INTEGER, associated_row_id INTEGER, last_upload_timestamp INTEGER)");
        }
        return database;
    }

    public QueuedBatch buildUploadBatch(String appId, long rowId, byte[] batch, String uploadUri, String headers,
            int uploadType, int retryCount, long creationTime, long associatedRowId, long lastUploadTime) {
        return new QueuedBatch(appId, rowId, uploadUri);
    }

    public void deleteQueuedBatch(Long rowId) {
        writable().delete("upload_queue", "rowId=?", new String[]{String.valueOf(rowId)});
    }

    public void incrementRetryCount(Long rowId) {
        writable().execSQL("UPDATE upload_queue SET retry_count = retry_count + 1 WHERE rowId = ?", new Object[]{rowId});
    }
}
