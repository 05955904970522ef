/*
 * The Room open-helper delegate for the effects database. Room calls createAllTables on a new
 * database file and onValidateSchema on an existing one. onOpen forwards the opened handle once
 * the database is ready. A failed check reports only the first missing column, together with the
 * table as it was found.
 */
package app.database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fenriro.sdk.arcloud.data.source.local.EffectsDatabase_Impl;

/**
 * Schema of the AR effects database, version 3: the ArEffect table. Creates and drops it, checks
 * an opened database has its columns, and hands the opened database to EffectsDatabase_Impl.
 */
public final class EditorFragment extends RoomOpenHelper.Delegate {
    /**
     * List only columns that createAllTables creates, or a freshly created table fails its own
     * check.
     */
    private static final String[] COLUMNS = {"id", "name", "uri", "preview", "eTag", "isDefault", "typeId", "arType"};

    public final EffectsDatabase_Impl database;

    public EditorFragment(EffectsDatabase_Impl database) {
        // Version 3 is what Room compares with the version stored in the database file.
        super(3);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `ArEffect` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `uri` TEXT NOT NULL, `preview` TEXT, `eTag` TEXT, `isDefault` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `arType` TEXT NOT NULL, PRIMARY KEY(`id`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ArEffect`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Only the presence of column names is checked, not their types, nullability or primary
        // key. Extra columns pass.
        TableInfo existing = TableInfo.read(db, "ArEffect");
        for (String column : COLUMNS) {
            if (!existing.columns.containsKey(column)) {
                // This returns at the first missing name. For example, a table without eTag or
                // typeId reports only eTag, because eTag comes first in COLUMNS.
                return new RoomOpenHelper.ValidationResult(false, "ArEffect(com.fenriro.sdk.arcloud.data.source.model.ArEffect).\n Missing column: " + column + "\n Found:\n" + existing);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
