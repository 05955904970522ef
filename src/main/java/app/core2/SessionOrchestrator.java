package app.core2;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Runs a Room query on the database, copying the result into memory first when maybeCopy asks for it.
 */
public final class SessionOrchestrator {
    private SessionOrchestrator() {
    }

    public static final Cursor query(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }
}
