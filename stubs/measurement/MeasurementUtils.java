// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): conversions between events and evaluator events.
package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.EvaluationEvent;

import java.util.HashMap;
import java.util.Map;

public class MeasurementUtils {
    /** The bundle's entries as a map; with nested set, bundles inside it become maps too. */
    public static HashMap toParamMap(Bundle bundle, boolean nested) {
        HashMap map = new HashMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            map.put(key, nested && value instanceof Bundle ? toParamMap((Bundle) value, true) : value);
        }
        return map;
    }

    public static EventRecord toEvent(EvaluationEvent event) {
        Bundle bundle = new Bundle();
        if (event.c != null) {
            for (Object entry : event.c.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                Object value = e.getValue();
                String key = (String) e.getKey();
                if (value instanceof String) {
                    bundle.putString(key, (String) value);
                } else if (value instanceof Long) {
                    bundle.putLong(key, (Long) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(key, (Double) value);
                }
            }
        }
        return new EventRecord(event.a, new EventParams(bundle), "app", event.b);
    }
}
