/*
 * Serves as several callback interfaces through a single class: each instance holds two objects
 * and a kind number, and every interface method casts first and second to the types its branch
 * expects. Kinds 0, 1 and the other build() kinds produce log text. Kind 3 and the other g() kinds
 * delete events or record invalid-payload counts through the event store. The apply kinds chain
 * camera capture-session steps, and the o() kinds post a runnable to an executor. apply_2 loads a
 * batch of events with their metadata from SQLite.
 */
package app.session4;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import com.uxcam.screenaction.log.LogMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackAdapter
        implements LogMessage, xa.b_2, wa.f_2, O.a_2, V1.j_2 {
    /**
     * Selects the branch each switch takes. The constructor must receive first and second of the
     * exact types that branch casts to, or the call throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackAdapter(Object a, Object b, int what) {
        this.kind = what;
        this.first = a;
        this.second = b;
    }

    /**
     * Clears gate.b before forwarding the event, so the flag already reads false while cb.a runs.
     */
    public void onResult(zk.l event) {
        Ec.b_2 gate = (Ec.b_2) this.first;
        flutter.camerax.Y_2 cb = (flutter.camerax.Y_2) this.second;
        gate.b = false;
        cb.a(event);
    }

    @Override public oc.d_2 apply(Object input) {
        switch (this.kind) {
            case 6: {
                x.CaptureSessionHandle owner = (x.CaptureSessionHandle) this.first;
                K.j0_2 rollback = (E.H0) this.second;
                owner.b();
                rollback.a();
                return owner.n();
            }
            case 8: {
                x.L_2 owner = (x.L_2) this.first;
                V1.l snap = (V1.l) this.second;
                // Three seconds becomes 3000 ms, which is handed to Id.f_2 together with the
                // owner's scheduled executor.
                long timeoutMs = TimeUnit.SECONDS.toMillis(3L);
                ScheduledExecutorService ses = owner.c;
                return app.core2.R7_2.c(new Id.f_2(snap, ses, timeoutMs, 2));
            }
            // Checks the resolved surface list in order. An empty list fails with
            // IllegalArgumentException. A list with any null fails with K.i0_2, naming the surface
            // at the first null's index. For example, results [s0, null] report surfaces.get(1).
            // This relies on surfaces and results sharing one order. Only a full list goes on to
            // O.j_2.e.
            default: {
                x.A0_2 owner = (x.A0_2) this.first;
                ArrayList surfaces = (ArrayList) this.second;
                List resultsList = (List) input;
                com.google.android.gms.internal.mlkit_vision_face_bundled.o0_2.b("SyncCaptureSessionBase",
                        "[" + owner + "] getSurface done with results: " + resultsList);
                return resultsList.isEmpty()
                        ? new O.l(
                                new IllegalArgumentException("Unable to open capture session without surfaces"), 1)
                        : resultsList.contains(null)
                        ? new O.l(
                                new K.i0_2("Surface closed", (K.j0_2)
                                        surfaces.get(resultsList.indexOf(null))), 1)
                        : O.j_2.e(resultsList);
            }
        }
    }

    /**
     * The exception message comes first, with no separator. A message "x" and file a.mp4 give
     * "x[VIDEO-RECOVERY] Failed to encrypt video: a.mp4".
     */
    @Override public String build() {
        switch (this.kind) {
            case 0: {
                Throwable e = (Throwable) this.first;
                File videoFile = (File) this.second;
                return e.getMessage() + "[VIDEO-RECOVERY] Failed to encrypt video: " + videoFile.getName();
            }
            case 1: {
                Throwable e = (Throwable) this.first;
                String sid = (String) this.second;
                return e.getMessage() + "[CRASH-RECOVERY] Failed to encrypt recovered video for session: " + sid;
            }
            default: {
                String sid = (String) this.first;
                // Here the session id comes first and the exception's toString is appended
                // directly after it, with no space.
                Exception e = (Exception) this.second;
                return "[OFFLINE-SESSION] Failed to create offline session state: " + sid + e;
            }
        }
    }

    @Override public Object g() {
        switch (this.kind) {
            case 3: {
                Ce.a_2 worker = (Ce.a_2) this.first;
                Iterable eventIds = (Iterable) this.second;
                wa.h_2 store = (wa.h_2) worker.a;
                Iterator it = eventIds.iterator();
                // An empty id collection runs no statement at all. Otherwise the text from
                // wa.h_2.j is placed right after IN, so it must render as a parenthesised id list
                // for the SQL to parse.
                if (it.hasNext()) {
                    String ids = wa.h_2.j(eventIds);
                    String sql = "DELETE FROM events WHERE _id in " + ids;
                    store.a().compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                Ce.a_2 worker = (Ce.a_2) this.first;
                HashMap eventInvalidTypeStatsMap = (HashMap) this.second;
                // Each entry maps a String key to an Integer count. Both are passed to writer.h
                // under the INVALID_PAYLOD type, once per entry.
                Iterator it = eventInvalidTypeStatsMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    final wa.h_2 writer = (wa.h_2) worker.i;
                    writer.h(
                            ((Integer) entry.getValue()).intValue(),
                            sa.c_2.INVALID_PAYLOD,
                            (String) entry.getKey()
                    );
                }
                return null;
            }
        }
    }

    /**
     * Returns a fixed label string at once. The incoming V1.i_2 is handed to the posted B_2
     * runnable, so the real work happens later on the executor thread.
     */
    @Override public Object o(V1.i_2 onShutdown) {
        switch (this.kind) {
            case 7: {
                x.L_2 owner = (x.L_2) this.first;
                AtomicReference inflight = (AtomicReference) this.second;
                // Kind 7 runs on the main-thread executor. The other kinds run on the owner's
                // executor b.
                CameraXExecutors.mainThreadExecutor().execute(new app.dispatch5.B_2(owner, inflight, onShutdown, 17));
                return "OnScreenFlashStart";
            }
            default: {
                x.l0_2 owner = (x.l0_2) this.first;
                E.J_2 action = (E.J_2) this.second;
                owner.b.execute(new app.dispatch5.B_2(owner, onShutdown, action, 18));
                return "startFocusAndMetering";
            }
        }
    }

    /**
     * Loads up to mQueryConfig.b events. The first query asks for the filter's own category at the
     * full limit, and each other category then tops up the shortfall. For example, with a limit of
     * 50 and 30 first rows, the next category is asked for 20. If it returns 20, remaining becomes
     * 0 and the loop stops.
     */
    @Override public Object apply_2(Object arg) {
        wa.h_2 dao = (wa.h_2) this.first;
        pa.i_2 eventFilter = (pa.i_2) this.second;
        SQLiteDatabase database = (SQLiteDatabase) arg;
        wa.a_2 mQueryConfig = dao.d;
        ArrayList rows = dao.g(database, eventFilter, mQueryConfig.b);
        ma.d_2[] categoryArr = ma.d_2.values();
        int itemCount = categoryArr.length;
        int itemIndex = 0;
        // Fill the remaining capacity with events of the other categories
        for (; itemIndex < itemCount; ++itemIndex) {
            ma.d_2 itemCategory = categoryArr[itemIndex];
            // The filter's own category was already queried above, so it is skipped to avoid
            // fetching its rows twice.
            if (itemCategory == eventFilter.c) continue;
            int remaining = mQueryConfig.b - rows.size();
            if (remaining <= 0) break;
            rows.addAll(dao.g(database, eventFilter.b(itemCategory), remaining));
        }
        // Maps each event id to the set of name/value pairs found for it.
        HashMap metas = new HashMap();
        // Builds a clause such as "event_id IN (4,7,9)", with commas only between ids.
        StringBuilder ids = new StringBuilder("event_id IN (");
        for (int i = 0; i < rows.size(); ++i) {
            ids.append(((wa.b_2) rows.get(i)).a);
            if (i < rows.size() - 1) ids.append(',');
        }
        ids.append(')');
        String idList = ids.toString();
        String[] query = {"event_id", "name", "value"};
        // Cursor column indexes 0, 1 and 2 follow the order of the query array.
        Cursor cursor = database.query("event_metadata", query, idList, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // The long id is autoboxed to Long, both here and in the later containsKey and get
                // calls, so the keys match.
                Set items = (Set) metas.get(eventId);
                if (items == null) {
                    items = new HashSet();
                    metas.put(eventId, items);
                }
                items.add(new wa.g_2(cursor.getString(1), cursor.getString(2)));
            }
            // Second pass over the rows. Rows with no metadata are left untouched. Each row that
            // has metadata is replaced in place by a new wa.b_2 with the same id and filter, whose
            // payload is rebuilt from row.c's builder plus every pair. The list is returned once
            // the iterator is exhausted.
            ListIterator iterator = rows.listIterator();
            while (true) {
                wa.b_2 row;
                long rowId;
                do {
                    if (!iterator.hasNext()) {
                        return rows;
                    }
                    row = (wa.b_2) iterator.next();
                    rowId = row.a;
                } while (!metas.containsKey(rowId));
                i0.c_2 metaBuilder = row.c.c();
                Iterator metaEntries = ((Set) metas.get(rowId)).iterator();
                while (metaEntries.hasNext()) {
                    wa.g_2 metaEntry = (wa.g_2) metaEntries.next();
                    metaBuilder.a(metaEntry.a, metaEntry.b);
                }
                pa.i_2 filter = row.b;
                pa.h_2 build = metaBuilder.c();
                iterator.set(new wa.b_2(rowId, filter, build));
            }
        }
        finally {
            // Runs on both the return and any exception, so the cursor is closed either way.
            cursor.close();
        }
    }
}
