package app.actions;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The flows of a form's elements combined: each time one of them emits, the latest lists of all
 * of them go out joined into one list, in element order. Kinds 13 (field values) and 14 (text
 * field ids) combine alike.
 */
public final class CombineFlows implements rn.i_2 {
    public final rn.i_2[] flows;
    public final int kind;

    public CombineFlows(rn.i_2[] flows, int kind) {
        this.flows = flows;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Function2 flatten = (values, completion) -> {
            List joined = new ArrayList<>();
            for (Object value : (List) values) {
                joined.addAll((List) value);
            }
            return joined;
        };
        return FlowKt.mapLatest(new flows.CombinedFlow(flows, 9), flatten).collect(collector, continuation);
    }
}
