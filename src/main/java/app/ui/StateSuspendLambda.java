/*
 * Implements six two-argument suspend lambdas in one class, selected by kind, each carrying one
 * target object and one boolean flag. l builds a fresh instance through n, bound to the given
 * continuation, and runs its body t with C_2.a. Kinds 0 and 2 rewrite a state flow by
 * compare-and-set. Kind 1 drives a callback object, kind 3 passes the flag to a card number field,
 * and kinds 4 and 5 clear focus or request focus.
 */
package app.ui;

import El.C_2;

import Fl.D_2;
import Fl.SingletonMaps;

import app.multi.AuthRedirectHandler;

import androidx.compose.ui.focus.FocusRequester;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.stripe.android.view.CardNumberEditText;

import java.util.Map;


import redirect.RedirectHandler;
import redirect.RedirectState;

import rn.l0_2;

import state.StateHolder;
import state.UiState;

public final class StateSuspendLambda extends Ll.InteropSuspendLambda implements Tl.n_2 {
    /**
     * Chooses the branch in n, l and t; any value other than 0 to 4 behaves as kind 5.
     */
    public final int kind;
    /**
     * Not final because kind 2 gets its value in n from the Boolean argument rather than through a
     * constructor.
     */
    public boolean flag;
    public final Object target;

    /**
     * Used only for kind 2; flag starts false and is set afterwards in n.
     */
    public StateSuspendLambda(StateHolder holder, Jl.InteropContinuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.target = holder;
    }

    @Override
    public final Jl.InteropContinuation n(Jl.InteropContinuation continuation, Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        boolean z = this.flag;
        switch (i) {
            case 0:
                return new StateSuspendLambda((RedirectHandler) obj2, z, continuation, 0);
            case 1:
                return new StateSuspendLambda((f.k_2) obj2, z, continuation, 1);
            case 2:
                StateSuspendLambda stateSuspendLambda3 = new StateSuspendLambda((StateHolder) obj2, continuation);
                stateSuspendLambda3.flag = (Boolean) obj;
                return stateSuspendLambda3;
            case 3:
                return new StateSuspendLambda((CardNumberEditText) obj2, z, continuation, 3);
            case 4:
                return new StateSuspendLambda(z, (androidx.compose.ui.focus.FocusManager) obj2, continuation, 4);
            default:
                return new StateSuspendLambda(z, (FocusRequester) obj2, continuation, 5);
        }
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        Object result;
        switch (this.kind) {
            case 0:
                result = ((StateSuspendLambda) n((Jl.InteropContinuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).t(C_2.a);
                break;
            case 1:
                result = ((StateSuspendLambda) n((Jl.InteropContinuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).t(C_2.a);
                break;
            case 2:
                // Kind 2 is invoked with a Boolean and every other kind with a kotlinx.coroutines.CoroutineScope. Changing the
                // argument type of one kind means changing its cast here.
                result = ((StateSuspendLambda) n((Jl.InteropContinuation) obj2, (Boolean) obj)).t(C_2.a);
                break;
            case 3:
                result = ((StateSuspendLambda) n((Jl.InteropContinuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).t(C_2.a);
                break;
            case 4:
                result = ((StateSuspendLambda) n((Jl.InteropContinuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).t(C_2.a);
                break;
            default:
                result = ((StateSuspendLambda) n((Jl.InteropContinuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).t(C_2.a);
                break;
        }
        return result;
    }

    @Override
    public final Object t(Object obj) {
        int i = this.kind;
        C_2 unit = C_2.a;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                H4_2.j(obj);
                RedirectHandler redirectHandler = (RedirectHandler) obj2;
                boolean z = this.flag;
                // The handler must be an AuthRedirectHandler, or the cast throws
                // ClassCastException.
                AuthRedirectHandler authRedirectHandler = (AuthRedirectHandler) redirectHandler;
                l0_2 entryStates = authRedirectHandler.entryStates;
                // The key is read once before the loop, so every retry targets the same entry.
                Object key = authRedirectHandler.selectedKey.getValue();
                Object current;
                Map map;
                // Replace the selected entry's state until the compare-and-set succeeds
                do {
                    current = entryStates.getValue();
                    map = (Map) current;
                    Object entryState = map.get(key);
                    // With no entry for the key, map stays the unchanged snapshot, so the
                    // compare-and-set writes the same map back.
                    if (entryState != null) {
                        // Copies the entry with the flag as the fourth boolean argument, then
                        // D_2.j combines the old map with a one-entry map holding the key and the
                        // copy.
                        RedirectState updated = RedirectState.copy((RedirectState) entryState, false, false, false, z, null, false, 447);
                        map = D_2.j(map, SingletonMaps.c(new El.l(key, updated)));
                    }
                } while (!entryStates.h(current, map));
                return unit;
            case 1:
                H4_2.j(obj);
                f.k_2 callback = (f.k_2) obj2;
                boolean z2 = this.flag;
                // The pending object's e() runs only when the flag is false, g is false, a is true
                // and the object is non-null. callback.f(flag) runs in every case afterwards.
                if (!z2 && !callback.g && callback.a) {
                    n9.p_2 pending = callback.f;
                    if (pending != null) {
                        pending.e();
                    }
                }
                callback.f(z2);
                return unit;
            case 2:
                H4_2.j(obj);
                // The flag becomes the first argument of UiState.copy on each retry, so the new
                // state is built from the latest value read.
                boolean z3 = this.flag;
                StateHolder holder = (StateHolder) obj2;
                int stable = StateHolder.stable;
                l0_2 uiState = holder.uiState;
                Object value;
                // Retry until the compare-and-set succeeds
                while (!uiState.h(value = uiState.getValue(), UiState.copy((UiState) value, z3, null, false, null, 61))) {}
                return unit;
            case 3:
                H4_2.j(obj);
                ((CardNumberEditText) obj2).y0.a(this.flag);
                return unit;
            case 4:
                H4_2.j(obj);
                // A false flag leaves focus unchanged.
                if (this.flag) {
                    ((androidx.compose.ui.focus.FocusManager) obj2).clearFocus(false);
                }
                return unit;
            default:
                H4_2.j(obj);
                // A false flag requests nothing.
                if (this.flag) {
                    ((FocusRequester) obj2).requestFocus();
                }
                return unit;
        }
    }

    /**
     * n uses this constructor for kinds 0, 1 and 3, with the target first, and the next one for
     * kinds 4 and 5, with the flag first. Both set the same three fields.
     */
    public StateSuspendLambda(Object obj, boolean z, Jl.InteropContinuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    public StateSuspendLambda(boolean z, Object obj, Jl.InteropContinuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }
}
