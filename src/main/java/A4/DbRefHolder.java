package A4;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** Holds the wrapper of the framework database an open helper last handed to its callback. */
public final class DbRefHolder {
    public FrameworkSQLiteDatabase a;

    /** The wrapper of db: the held one when it wraps db, else a new one, which is then held. */
    public FrameworkSQLiteDatabase b(SQLiteDatabase db) {
        FrameworkSQLiteDatabase current = this.a;
        if (current == null || !current.isDelegate(db)) {
            current = new FrameworkSQLiteDatabase(db);
            this.a = current;
        }
        return current;
    }
}
