package A4;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The framework open helper behind a support open helper: each framework callback is handed on to
 * the support callback with the database wrapped (one wrapper per database, kept in the holder).
 */
public final class FrameworkOpenHelper extends SQLiteOpenHelper {
    public final DbRefHolder a;
    public final SupportSQLiteOpenHelper.Callback b;
    public final boolean c;

    public FrameworkOpenHelper(Context context, String name, DbRefHolder dbRef, SupportSQLiteOpenHelper.Callback callback,
               boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.version,
                db -> callback.onCorruption(dbRef.b(db)));
        this.a = dbRef;
        this.b = callback;
        this.c = allowDataLossOnRecovery;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        b.onConfigure(a.b(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        b.onCreate(a.b(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        b.onUpgrade(a.b(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        b.onDowngrade(a.b(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        b.onOpen(a.b(db));
    }
}
