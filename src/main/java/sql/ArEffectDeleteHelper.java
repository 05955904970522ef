package sql;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import sqlite.SqlStatement;

/**
 * A statement shared between writes on one database: acquire hands it out (compiled once while it
 * is not in use), release gives it back. The query is the subclass's.
 */
public abstract class ArEffectDeleteHelper {
    private final SharedSQLiteStatement shared;

    public ArEffectDeleteHelper(RoomDatabase database) {
        this.shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return ArEffectDeleteHelper.this.createQuery();
            }
        };
    }

    protected abstract String createQuery();

    public SqlStatement acquire() {
        return new SqlStatement(shared.acquire());
    }

    public void release(SqlStatement statement) {
        shared.release(statement.statement);
    }
}
