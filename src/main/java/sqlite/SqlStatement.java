package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled statement of the database, handed on to the androidx statement. */
public final class SqlStatement {
    public final SupportSQLiteStatement statement;

    public SqlStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** Binds value to the 1-based argument index. */
    public void bind(long value, int index) {
        statement.bindLong(index, value);
    }

    /** Runs an UPDATE or DELETE and returns the number of rows it changed. */
    public int execute() {
        return statement.executeUpdateDelete();
    }
}
