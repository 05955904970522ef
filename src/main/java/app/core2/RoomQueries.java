package app.core2;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's query helper under the name the callers use. */
public final class RoomQueries {

    private RoomQueries() {
    }

    /** Runs query on database; maybeCopy copies a windowed cursor into memory. */
    public static Cursor c(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }
}
