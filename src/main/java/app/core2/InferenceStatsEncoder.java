/*
 * Writes an inference log event into an encoder context as three fields: logEventKey, eventCount
 * and inferenceDurationStats. Each descriptor pairs its field name with a tag map holding an
 * ActionBinding numbered 1, 2 or 3. All three are built once at class load, and encode adds the
 * event's fields in that same order through the shared INSTANCE.
 */
package app.core2;

import androidx.fragment.app.r_2;
import encoders.Adapter;
import encoders.AdapterContext;
import encoders.FieldKey;
import hashing.HashUtils;

import java.io.IOException;
import java.util.HashMap;

public final class InferenceStatsEncoder implements Adapter {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
    public static final FieldKey eventCountDescriptor;
    public static final FieldKey inferenceDurationStatsDescriptor;
    public static final FieldKey logEventKeyDescriptor;

    static {
        // Binding numbers run 1, 2, 3 in the order of the adds in encode; keep each field paired
        // with its number.
        HashMap map = r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT));
        logEventKeyDescriptor = new FieldKey("logEventKey", HashUtils.unmodifiableCopy(map));
        HashMap map2 = r_2.p(ActionKey.class, new ActionBinding(2, LoadPolicy.DEFAULT));
        eventCountDescriptor = new FieldKey("eventCount", HashUtils.unmodifiableCopy(map2));
        HashMap map3 = r_2.p(ActionKey.class, new ActionBinding(3, LoadPolicy.DEFAULT));
        inferenceDurationStatsDescriptor = new FieldKey("inferenceDurationStats", HashUtils.unmodifiableCopy(map3));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // Wrong argument types fail here with ClassCastException, before anything is added to the
        // context.
        InferenceLogEvent staged_nested_event = (InferenceLogEvent) object;
        AdapterContext adapterContext = (AdapterContext) object2;
        adapterContext.add(logEventKeyDescriptor, staged_nested_event.logEventKey);
        adapterContext.add(eventCountDescriptor, staged_nested_event.eventCount);
        adapterContext.add(inferenceDurationStatsDescriptor, staged_nested_event.inferenceDurationStats);
    }
}
