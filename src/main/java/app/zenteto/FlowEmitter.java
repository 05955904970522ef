/*
 * Forwards each emitted value, cast to a Map, to the bound layout's timeline as engine timings and
 * returns El.C_2.a. Kind 0, kind 1 and every other value run identical code.
 */
package app.zenteto;

import app.binding.layouts.EditorLayoutBinding;

import java.util.Map;

public final class FlowEmitter implements rn.j_2 {

    public final int kind;
    public final EditorLayoutBinding owner;

    public FlowEmitter(EditorLayoutBinding owner, int n) {
        kind = n;
        this.owner = owner;
    }

    @Override
    public final Object i(Object value, Jl.InteropContinuation continuation) {
        El.C_2 unit = El.C_2.a;
        EditorLayoutBinding binding = owner;
        Map engineTimings;
        switch (kind) {
            case 0:
                // A non-Map value fails this cast with ClassCastException before the timeline is
                // touched.
                engineTimings = (Map) value;
                binding.timeline.setEngineTimings(engineTimings);
                return unit;
            case 1:
                engineTimings = (Map) value;
                binding.timeline.setEngineTimings(engineTimings);
                return unit;
            default:
                engineTimings = (Map) value;
                binding.timeline.setEngineTimings(engineTimings);
                return unit;
        }
    }
}
