package app.actions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The current value of combined form flows: the present lists of all of them joined into one, in
 * element order. Kinds 12 (field values) and 13 (text field ids) read alike.
 */
public final class ListTransform implements Function0<Object> {
    public final int kind;
    public final List flows;

    public ListTransform(int kind, List flows) {
        this.kind = kind;
        this.flows = flows;
    }

    @Override
    public Object invoke() {
        List joined = new ArrayList<>();
        for (Object flow : flows) {
            joined.addAll((List) ((StateFlow) flow).getValue());
        }
        return joined;
    }
}
