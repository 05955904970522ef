/*
 * Supplies Room's insertion adapter with an eight-placeholder insert-or-replace statement and
 * binds one ArEffect into it per row.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

/** Inserts an ArEffect row, replacing the row with the same id. */
public final class ArEffectInsertDao extends EntityInsertionAdapter<ArEffect> {
    public ArEffectInsertDao(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `ArEffect` (`id`,`name`,`uri`,`preview`,`eTag`,`isDefault`,`typeId`,`arType`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, ArEffect effect) {
        // Indexes start at 1 and follow the column list in createQuery, so reordering one side
        // alone shifts every value into the wrong column.
        statement.bindLong(1, effect.getId());
        statement.bindString(2, effect.getName());
        statement.bindString(3, effect.getUri());
        // preview and eTag may be null and go in as SQL NULL; the other strings are bound without
        // a null check.
        if (effect.getPreview() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, effect.getPreview());
        }
        if (effect.getETag() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, effect.getETag());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        statement.bindLong(6, effect.isDefault() ? 1 : 0);
        statement.bindLong(7, effect.getTypeId());
        statement.bindString(8, effect.getArType());
    }
}
