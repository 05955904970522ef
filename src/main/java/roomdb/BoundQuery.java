/*
 * Wraps a pooled RoomSQLiteQuery so a caller can acquire it with the argument count first, bind
 * each position, hand it to Room as a SupportSQLiteQuery, and then release it to the pool.
 */
package roomdb;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** A query with its arguments bound, taken from Room's pool; release() gives it back. */
public final class BoundQuery implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private BoundQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    /**
     * The parameter order is the reverse of RoomSQLiteQuery.acquire, which takes the SQL first.
     */
    public static BoundQuery acquire(int argCount, String sql) {
        return new BoundQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /**
     * Indexes are 1-based, as in SQLite statement binding.
     */
    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    /**
     * Do not use this object after release; the pool may hand the same underlying query to a later
     * acquire.
     */
    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
