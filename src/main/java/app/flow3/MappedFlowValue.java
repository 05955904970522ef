/*
 * Reads a state flow's current value on each call and derives a result through the callback; kind
 * 0 maps the value directly, and any other kind flattens.
 */
package app.flow3;

import kotlinx.coroutines.flow.StateFlow;

public final class MappedFlowValue implements Tl.a_2 {

    public final int kind;
    public final Tl.k_2 callback;
    public final StateFlow source;

    public MappedFlowValue(Tl.k_2 mapper, StateFlow source, int kind) {
        this.kind = kind;
        this.callback = mapper;
        this.source = source;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0 : {
                Object value = source.getValue();
                return callback.a(value);
            }
            default : {
                Object value = source.getValue();
                // For any kind other than 0 the callback must return a StateFlow, or this cast
                // throws ClassCastException.
                StateFlow flatMapped = (StateFlow) callback.a(value);
                return flatMapped.getValue();
            }
        }
    }
}
