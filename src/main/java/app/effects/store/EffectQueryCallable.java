/*
 * Runs a prepared Room query against the dao's database and maps cursor rows to ArEffect objects,
 * with kind choosing the result shape and how long the statement lives. Kinds 0 and 1 return an
 * ArrayList of every row, and any other kind returns the first row or null. Kind 0 never releases
 * its statement in call, only in finalize, so the same callable can run the query again each time
 * it is invoked, as the LiveData built in EffectRepository does when the table changes. Kinds 1
 * and above release the statement after their one run. The cursor is closed in every branch, even
 * when mapping throws.
 */
package app.effects.store;

import android.database.Cursor;

import app.core2.RoomCursorUtil;
import app.core2.SessionOrchestrator;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class EffectQueryCallable implements Callable {
    /**
     * 0 means a list with a reusable statement, 1 a list with a single-use statement, and any
     * other value the first row or null with a single-use statement.
     */
    public final int kind;
    public final BasicMessageChannel dao;
    public final RoomSQLiteQuery statement;

    /**
     * Arguments come as dao, statement, kind, while kind is stored first; the order matters to
     * callers such as EffectRepository.
     */
    public EffectQueryCallable(BasicMessageChannel eCommerceDeliveriesDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = eCommerceDeliveriesDao;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int columnIndexOrThrow;
        int columnIndexOrThrow2;
        int columnIndexOrThrow3;
        int columnIndexOrThrow4;
        int columnIndexOrThrow5;
        int columnIndexOrThrow6;
        int columnIndexOrThrow7;
        int columnIndexOrThrow9;
        int columnIndexOrThrow10;
        int columnIndexOrThrow11;
        int columnIndexOrThrow12;
        int columnIndexOrThrow13;
        int columnIndexOrThrow14;
        int columnIndexOrThrow15;
        int columnIndexOrThrow16;
        switch (this.kind) {
            case 0:
                Cursor query2 = SessionOrchestrator.query(this.dao.database, this.statement, false);
                try {
                    // Column indexes are resolved by name once, before any row is read, so each
                    // row is then read by index.
                    columnIndexOrThrow16 = RoomCursorUtil.getColumnIndexOrThrow(query2, "id");
                    columnIndexOrThrow15 = RoomCursorUtil.getColumnIndexOrThrow(query2, "name");
                    columnIndexOrThrow14 = RoomCursorUtil.getColumnIndexOrThrow(query2, "uri");
                    columnIndexOrThrow13 = RoomCursorUtil.getColumnIndexOrThrow(query2, "preview");
                    columnIndexOrThrow12 = RoomCursorUtil.getColumnIndexOrThrow(query2, "eTag");
                    columnIndexOrThrow11 = RoomCursorUtil.getColumnIndexOrThrow(query2, "isDefault");
                    columnIndexOrThrow10 = RoomCursorUtil.getColumnIndexOrThrow(query2, "typeId");
                    columnIndexOrThrow9 = RoomCursorUtil.getColumnIndexOrThrow(query2, "arType");
                    // getCount only presizes the list; an empty result gives an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        // Text columns become null when isNull is true, id and typeId are read as
                        // ints, and isDefault is true for any non-zero value: 0 gives false, 1 or
                        // 2 give true. The constructor order is id, name, uri, preview, eTag,
                        // isDefault, typeId, arType.
                        ArEffect arEffect = new ArEffect(query2.getInt(columnIndexOrThrow16), query2.isNull(columnIndexOrThrow15) ? null : query2.getString(columnIndexOrThrow15), query2.isNull(columnIndexOrThrow14) ? null : query2.getString(columnIndexOrThrow14), query2.isNull(columnIndexOrThrow13) ? null : query2.getString(columnIndexOrThrow13), query2.isNull(columnIndexOrThrow12) ? null : query2.getString(columnIndexOrThrow12), query2.getInt(columnIndexOrThrow11) != 0, query2.getInt(columnIndexOrThrow10), query2.isNull(columnIndexOrThrow9) ? null : query2.getString(columnIndexOrThrow9));
                        arrayList.add(arEffect);
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed: the statement must stay usable for the next run
                    // and is released from finalize.
                    query2.close();
                }
            case 1:
                Cursor query3 = SessionOrchestrator.query(this.dao.database, this.statement, false);
                try {
                    // Same column mapping as kind 0; this branch differs only in releasing the
                    // statement afterwards.
                    columnIndexOrThrow7 = RoomCursorUtil.getColumnIndexOrThrow(query3, "id");
                    columnIndexOrThrow6 = RoomCursorUtil.getColumnIndexOrThrow(query3, "name");
                    columnIndexOrThrow5 = RoomCursorUtil.getColumnIndexOrThrow(query3, "uri");
                    columnIndexOrThrow4 = RoomCursorUtil.getColumnIndexOrThrow(query3, "preview");
                    columnIndexOrThrow3 = RoomCursorUtil.getColumnIndexOrThrow(query3, "eTag");
                    columnIndexOrThrow2 = RoomCursorUtil.getColumnIndexOrThrow(query3, "isDefault");
                    columnIndexOrThrow = RoomCursorUtil.getColumnIndexOrThrow(query3, "typeId");
                    int columnIndexOrThrow17 = RoomCursorUtil.getColumnIndexOrThrow(query3, "arType");
                    ArrayList arrayList2 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        ArEffect arEffect2 = new ArEffect(query3.getInt(columnIndexOrThrow7), query3.isNull(columnIndexOrThrow6) ? null : query3.getString(columnIndexOrThrow6), query3.isNull(columnIndexOrThrow5) ? null : query3.getString(columnIndexOrThrow5), query3.isNull(columnIndexOrThrow4) ? null : query3.getString(columnIndexOrThrow4), query3.isNull(columnIndexOrThrow3) ? null : query3.getString(columnIndexOrThrow3), query3.getInt(columnIndexOrThrow2) != 0, query3.getInt(columnIndexOrThrow), query3.isNull(columnIndexOrThrow17) ? null : query3.getString(columnIndexOrThrow17));
                        arrayList2.add(arEffect2);
                    }
                    return arrayList2;
                } finally {
                    query3.close();
                    // Releasing after close returns the statement to Room's pool, so this callable
                    // must not be called again.
                    this.statement.release();
                }
            default:
                Cursor query4 = SessionOrchestrator.query(this.dao.database, this.statement, false);
                try {
                    int columnIndexOrThrow18 = RoomCursorUtil.getColumnIndexOrThrow(query4, "id");
                    int columnIndexOrThrow19 = RoomCursorUtil.getColumnIndexOrThrow(query4, "name");
                    int columnIndexOrThrow20 = RoomCursorUtil.getColumnIndexOrThrow(query4, "uri");
                    int columnIndexOrThrow21 = RoomCursorUtil.getColumnIndexOrThrow(query4, "preview");
                    int columnIndexOrThrow22 = RoomCursorUtil.getColumnIndexOrThrow(query4, "eTag");
                    int columnIndexOrThrow23 = RoomCursorUtil.getColumnIndexOrThrow(query4, "isDefault");
                    int columnIndexOrThrow24 = RoomCursorUtil.getColumnIndexOrThrow(query4, "typeId");
                    int columnIndexOrThrow25 = RoomCursorUtil.getColumnIndexOrThrow(query4, "arType");
                    ArEffect arEffect3 = null;
                    // moveToFirst is false on an empty result, which leaves null; any rows after
                    // the first are ignored.
                    if (query4.moveToFirst()) {
                        arEffect3 = new ArEffect(query4.getInt(columnIndexOrThrow18), query4.isNull(columnIndexOrThrow19) ? null : query4.getString(columnIndexOrThrow19), query4.isNull(columnIndexOrThrow20) ? null : query4.getString(columnIndexOrThrow20), query4.isNull(columnIndexOrThrow21) ? null : query4.getString(columnIndexOrThrow21), query4.isNull(columnIndexOrThrow22) ? null : query4.getString(columnIndexOrThrow22), query4.getInt(columnIndexOrThrow23) != 0, query4.getInt(columnIndexOrThrow24), query4.isNull(columnIndexOrThrow25) ? null : query4.getString(columnIndexOrThrow25));
                    }
                    return arEffect3;
                } finally {
                    query4.close();
                    // As in kind 1, the statement cannot be reused once released here.
                    this.statement.release();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Kind 0 releases the statement it kept when the object is collected; the other kinds
        // already released theirs in call and only defer to the inherited finalize.
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
