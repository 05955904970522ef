package app.core4;

import adapters.InsertionAdapter;
import androidx.room.RoomDatabase;

/** The work-table insertion adapter under the short name the work database's holders use. */
public final class b_2 extends InsertionAdapter {
    public b_2(RoomDatabase database, boolean unused, int kind) {
        super(database, unused, kind);
    }
}
