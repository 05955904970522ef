package app.core4;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** A reused statement on a work table; kind picks it (19: delete the tags of a work spec). */
public final class h_2 extends SharedSQLiteStatement {
    public final int kind;

    public h_2(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 19) {
            return "DELETE FROM worktag WHERE work_spec_id=?";
        }
        throw new IllegalStateException("No statement for kind " + kind);
    }
}
