package app.core4;

import androidx.room.RoomDatabase;

/** Writes work dependencies into the work database (MultiTypeHolder kind 0 keeps one beside the database). */
public final class DependencyInsertAdapter {
    public final RoomDatabase database;
    public final boolean flag;
    public final int kind;

    public DependencyInsertAdapter(RoomDatabase database, boolean flag, int kind) {
        this.database = database;
        this.flag = flag;
        this.kind = kind;
    }
}
