/*
 * Room schema migration whose SQL depends on kind. Kind 0 adds a non-null arType text column to
 * ArEffect, defaulting to empty. Any other kind empties ArEffect and then adds a non-null
 * isDefault integer column defaulting to 0.
 */
package app.effects.store;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

public final class ArEffectMigration extends Migration {
    public final int kind;

    public ArEffectMigration(int i, int i2, int i3) {
        super(i, i2);
        this.kind = i3;
    }

    @Override // migration.Migration
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (this.kind) {
            case 0:
                supportSQLiteDatabase.execSQL("ALTER TABLE ArEffect ADD COLUMN arType TEXT NOT NULL DEFAULT ''");
                return;
            default:
                supportSQLiteDatabase.execSQL("DELETE FROM ArEffect");
                supportSQLiteDatabase.execSQL("ALTER TABLE ArEffect ADD COLUMN isDefault INTEGER NOT NULL DEFAULT 0");
                return;
        }
    }
}
