// Stand-in for an internal class of Google's data-transport runtime (not in this build): the
// SQLite store of events waiting to be sent. This build sends no such events, so the store holds
// none: a load finds nothing and a dropped-event count is not kept.
package wa;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public class h_2 {
    public final SQLiteDatabase database;
    public final a_2 d;

    public h_2(SQLiteDatabase database, a_2 config) {
        this.database = database;
        this.d = config;
    }

    public SQLiteDatabase a() {
        return database;
    }

    public ArrayList g(SQLiteDatabase db, pa.i_2 context, int limit) {
        return new ArrayList();
    }

    public void h(int count, sa.c_2 reason, String logSource) {
    }

    /** The ids as an SQL list: "(1,2,3)". */
    public static String j(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }
}
