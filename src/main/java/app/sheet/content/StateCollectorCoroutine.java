/*
 * Suspend lambda of arity two that reads a MutableState once and passes its value to a callback. l
 * builds a fresh copy through n, bound to the given continuation, and at once runs its body
 * through t with the unit value. The work therefore finishes inside l, and nothing suspends. The
 * label is fixed at construction, selects one of three near-identical bodies and is carried into
 * every copy.
 */
package app.sheet.content;

import androidx.compose.runtime.MutableState;

import app.editor.koin.StateValue;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

public final class StateCollectorCoroutine extends Ll.InteropSuspendLambda implements Tl.n_2 {
    /**
     * Values 0 and 1 have explicit cases; any other value behaves like 2. Every label except 0
     * casts the state value to StateValue before the callback.
     */
    public final int label;
    public final Tl.k_2 onValue;
    public final MutableState state;

    public StateCollectorCoroutine(Tl.k_2 callback, MutableState state, Jl.InteropContinuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.onValue = callback;
        this.state = state;
    }

    /**
     * Ignores the scope argument and returns a new instance that shares the callback and state, so
     * each run starts from a fresh object.
     */
    @Override
    public final Jl.InteropContinuation n(Jl.InteropContinuation continuation, Object obj) {
        switch (this.label) {
            case 0:
                return new StateCollectorCoroutine(this.onValue, this.state, continuation, 0);
            case 1:
                return new StateCollectorCoroutine(this.onValue, this.state, continuation, 1);
            default:
                return new StateCollectorCoroutine(this.onValue, this.state, continuation, 2);
        }
    }

    /**
     * obj must be a CoroutineScope and obj2 a continuation. The three branches differ only in the
     * label carried over, and all return the unit value.
     */
    @Override
    public final Object l(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                StateCollectorCoroutine stateCollectorCoroutine = (StateCollectorCoroutine) n((Jl.InteropContinuation) obj2, (kotlinx.coroutines.CoroutineScope) obj);
                El.C_2 unit = El.C_2.a;
                stateCollectorCoroutine.t(unit);
                return unit;
            case 1:
                StateCollectorCoroutine stateCollectorCoroutine2 = (StateCollectorCoroutine) n((Jl.InteropContinuation) obj2, (kotlinx.coroutines.CoroutineScope) obj);
                El.C_2 unit2 = El.C_2.a;
                stateCollectorCoroutine2.t(unit2);
                return unit2;
            default:
                StateCollectorCoroutine stateCollectorCoroutine3 = (StateCollectorCoroutine) n((Jl.InteropContinuation) obj2, (kotlinx.coroutines.CoroutineScope) obj);
                El.C_2 unit3 = El.C_2.a;
                stateCollectorCoroutine3.t(unit3);
                return unit3;
        }
    }

    // Hands the current value of the state to the callback.
    @Override
    public final Object t(Object obj) {
        // For any label but 0, a state value that is not a StateValue throws ClassCastException
        // before the callback runs.
        switch (this.label) {
            case 0:
                Kl.CoroutineSingletons coroutineSingletons = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                this.onValue.a(this.state.getValue());
                return El.C_2.a;
            case 1:
                Kl.CoroutineSingletons coroutineSingletons2 = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                this.onValue.a((StateValue) this.state.getValue());
                return El.C_2.a;
            default:
                Kl.CoroutineSingletons coroutineSingletons3 = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                this.onValue.a((StateValue) this.state.getValue());
                return El.C_2.a;
        }
    }
}
