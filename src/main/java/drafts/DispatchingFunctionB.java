/*
 * Maps two arguments to an action on a bound receiver b, with the action chosen by caseIndex; each
 * case casts both arguments and b before its call. Most cases return C_2.a. Case 1 returns a
 * Boolean that it also stores on the receiver, and cases 3, 4 and the default return their
 * delegate's result. Case 4 wraps a direct result but passes a suspension marker through
 * unchanged.
 */
package drafts;

import Cg.J0;

import El.C_2;

import Kf.s0_2;

import Xf.O_2;

import Xh.T1_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

import companions.FragmentCompanion;

import app.media2.Draft;

import sh.g2_2;

/**
 * Bound two-argument function reference; {@link #caseIndex} selects which call it makes on its receiver.
 */
public final class DispatchingFunctionB extends Ul.BoundFunctionReference implements Tl.n_2 {
    /**
     * Values 0 to 9 select a numbered case. Any other value reaches the default, which expects a
     * b1.c_2, a c1.Bounds and an AndroidComposeView receiver.
     */
    public final int caseIndex;

    /**
     * As in the one-argument form, the superclass receives flags second and receiver fourth,
     * unlike this parameter list.
     */
    public DispatchingFunctionB(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object l(Object arg0, Object arg1) {
        switch (caseIndex) {
            case 0: {
                Draft p0 = (Draft) arg0;
                View p1 = (View) arg1;
                Ul.l.f(p0, "p0");
                Ul.l.f(p1, "p1");
                DraftsFragment draftsFragment = ((DraftsFragment) (Object) b);
                FragmentCompanion companion = DraftsFragment.Companion;
                draftsFragment.getClass();
                Ul.l.f("onDraftOptionsClicked = " + p0, "message");
                // Two DraftActionRunner instances are handed to show along with anchor view p1.
                // They share the fragment and draft and differ only in their last argument, 1 and
                // 2.
                draftsFragment.getViewModel().draftOptionsMenu.show(draftsFragment.B0(), p1, new DraftActionRunner(draftsFragment, p0, 1),
                        new DraftActionRunner(draftsFragment, p0, 2));
                return C_2.a;
            }
            case 1: {
                Bn.g_2 p0 = (Bn.g_2) arg0;
                int index = ((Number) arg1).intValue();
                Ul.l.f(p0, "p0");
                Fn.k_2 marker = (Fn.k_2) (Object) b;
                marker.getClass();
                boolean unmarkedNull = true;
                // The result is true only when p0.o(index) is false and p0.n(index).i() is true.
                // When o is true, n(index) is never called because of short-circuit evaluation.
                if (p0.o(index) || !p0.n(index).i()) {
                    unmarkedNull = false;
                }
                // The same value is stored in marker.b and returned.
                marker.b = unmarkedNull;
                return unmarkedNull;
            }
            case 2: {
                ei.b_2 p0 = (ei.b_2) arg0;
                String p1 = (String) arg1;
                Ul.l.f(p1, "p1");
                ((Xh.h_2) (Object) b).d(p0, p1);
                return C_2.a;
            }
            case 3: {
                g2_2 p0 = (g2_2) arg0;
                Jl.InteropContinuation continuation = (Jl.InteropContinuation) arg1;
                // The continuation is passed straight through, and o's result is returned
                // unchanged.
                return s0_2.o((s0_2) (Object) b, p0, continuation);
            }
            case 4: {
                g2_2 p0 = (g2_2) arg0;
                Jl.InteropContinuation continuation = (Jl.InteropContinuation) arg1;
                Object o = ((T1_2) (Object) b).d(p0, continuation);
                // A direct result is wrapped in El.BoxedResult. COROUTINE_SUSPENDED must pass through
                // unwrapped, or the caller would treat a suspension as a finished value.
                return o != Kl.CoroutineSingletons.COROUTINE_SUSPENDED ? new El.BoxedResult(o) : o;
            }
            case 5: {
                J0 p0 = (J0) arg0;
                boolean p1 = (Boolean) arg1;
                Ul.l.f(p0, "p0");
                ig.p_2 viewModel = (ig.p_2) (Object) b;
                viewModel.getClass();
                // Ig.x_2.i receives an O_2 built from viewModel, p1 and p0, and a C8.l over p0
                // with tag 24.
                Ig.x_2.i(viewModel,
                        new O_2(viewModel, p1, p0, null),
                        new C8.l(p0, 24));
                return C_2.a;
            }
            case 6: {
                Hf.c_2 p0 = (Hf.c_2) arg0;
                boolean p1 = (Boolean) arg1;
                ((Xh.A_2) (Object) b).a(p0, p1);
                return C_2.a;
            }
            case 7: {
                ei.b_2 p0 = (ei.b_2) arg0;
                String p1 = (String) arg1;
                Ul.l.f(p1, "p1");
                ((Xh.h_2) (Object) b).d(p0, p1);
                return C_2.a;
            }
            case 8: {
                ei.b_2 p0 = (ei.b_2) arg0;
                String p1 = (String) arg1;
                Ul.l.f(p1, "p1");
                ((Xh.h_2) (Object) b).d(p0, p1);
                return C_2.a;
            }
            case 9: {
                ei.b_2 p0 = (ei.b_2) arg0;
                String p1 = (String) arg1;
                Ul.l.f(p1, "p1");
                ((Xh.h_2) (Object) b).d(p0, p1);
                return C_2.a;
            }
            default: {
                b1.c_2 p0 = (b1.c_2) arg0;
                c1.Bounds p1 = (c1.Bounds) arg1;
                // The view's result for the direction and bounds is returned unchanged.
                return AndroidComposeView._access$onRequestFocusForOwner_7o62pno((AndroidComposeView) (Object) b, p0, p1);
            }
        }
    }
}
