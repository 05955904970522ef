package adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkTag;

/** Inserts rows of a work table; kind picks the table (6: the tags of a work spec, kept once each). */
public class InsertionAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public InsertionAdapter(RoomDatabase database, boolean unused, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 6) {
            return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
        }
        throw new IllegalStateException("No insert for kind " + kind);
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        WorkTag tag = (WorkTag) entity;
        statement.bindString(1, tag.getTag());
        statement.bindString(2, tag.getWorkSpecId());
    }
}
