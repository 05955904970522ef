package A4;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * A support open helper's settings: context (a), database name (b, null for an in-memory one),
 * callback (c), whether a named database goes to the no-backup directory (d), whether data may be
 * lost on recovery (e) and whether write-ahead logging is on (g).
 */
public final class OpenHelperConfiguration {
    public final Context a;
    public final String b;
    public final SupportSQLiteOpenHelper.Callback c;
    public final boolean d;
    public final boolean e;
    public boolean g;

    public OpenHelperConfiguration(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
               boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.a = context;
        this.b = name;
        this.c = callback;
        this.d = useNoBackupDirectory;
        this.e = allowDataLossOnRecovery;
    }
}
