package flows;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Reads the current values of a list of state flows; kind 8 (the only one used) gives them as a
 * list, in the order of the flows.
 */
public final class FlowListTransform implements Function0<Object> {
    private final int kind;

    private final List<? extends StateFlow<?>> flows;

    public FlowListTransform(int kind, List<? extends StateFlow<?>> flows) {
        this.kind = kind;
        this.flows = flows;
    }

    @Override
    public Object invoke() {
        List<Object> values = new ArrayList<>(flows.size());
        for (StateFlow<?> flow : flows) {
            values.add(flow.getValue());
        }
        return values;
    }
}
