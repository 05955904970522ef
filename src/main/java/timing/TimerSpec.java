package timing;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CaptureResult;

import java.util.ArrayList;
import java.util.List;

import events.EventRecord;

/**
 * A step applied to one input; kind picks it. 5: on the event store's database, the transports
 * that have stored events. 9: on a capture result, whether auto-exposure has settled.
 */
public class TimerSpec {
    private final int kind;

    public TimerSpec(int kind) {
        this.kind = kind;
    }

    public Object apply(Object input) {
        if (kind == 5) {
            List<EventRecord> records = new ArrayList<>();
            Cursor cursor = ((SQLiteDatabase) input).rawQuery("SELECT DISTINCT transport_name FROM events", new String[0]);
            try {
                while (cursor.moveToNext()) {
                    records.add(new EventRecord(cursor.getString(0)));
                }
            } finally {
                cursor.close();
            }
            return records;
        }
        Integer aeState = ((CaptureResult) input).get(CaptureResult.CONTROL_AE_STATE);
        return aeState == null
                || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED
                || aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED
                || aeState == CaptureResult.CONTROL_AE_STATE_LOCKED;
    }
}
