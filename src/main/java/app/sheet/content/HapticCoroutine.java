/*
 * Runs a short coroutine body against a View: variant 0 asks for haptic feedback, and any other
 * variant may call ComposeTrackerHelper.fetchNewData depending on a counter in zj.b_2. l gets a
 * copy bound to the given continuation from n and runs its body directly through t, which does its
 * work without suspending and returns El.C_2.a.
 */
package app.sheet.content;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.uxcam.screenaction.tracker.ComposeTrackerHelper;

public final class HapticCoroutine extends Ll.InteropSuspendLambda implements Tl.n_2 {
    public final View view;
    public final int variant;

    public HapticCoroutine(View view, Jl.InteropContinuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        switch (this.variant) {
            case 0:
                return ((HapticCoroutine) n((Jl.InteropContinuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).t(El.C_2.a);
            default:
                return ((HapticCoroutine) n((Jl.InteropContinuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).t(El.C_2.a);
        }
    }

    /**
     * The copy keeps the view; any non-zero variant is normalised to 1, which t treats the same as
     * every other non-zero value.
     */
    @Override
    public final Jl.InteropContinuation n(Jl.InteropContinuation continuation, Object value) {
        switch (this.variant) {
            case 0:
                return new HapticCoroutine(this.view, continuation, 0);
            default:
                return new HapticCoroutine(this.view, continuation, 1);
        }
    }

    @Override
    public final Object t(Object result) {
        switch (this.variant) {
            case 0:
                Kl.CoroutineSingletons suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(result);
                // Below API 30 nothing happens; the constant 17 reaches performHapticFeedback only
                // on newer releases.
                if (Build.VERSION.SDK_INT >= 30) {
                    this.view.performHapticFeedback(17);
                }
                return El.C_2.a;
            default:
                Kl.CoroutineSingletons suspended2 = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(result);
                // Refreshes the Compose tracking data on every third run
                if (zj.b_2.n % 3 == 0) {
                    ComposeTrackerHelper composeTrackerHelper = ComposeTrackerHelper.INSTANCE;
                    View view = this.view;
                    Ul.l.e(view, "$child");
                    // The view is cast to ViewGroup here, so a non-zero variant needs a ViewGroup
                    // or it throws ClassCastException on the runs that reach this call.
                    composeTrackerHelper.fetchNewData((ViewGroup) view);
                }
                // The counter rises after the check on every run, so starting from 0 runs 1, 4 and
                // 7 fetch while runs 2, 3, 5 and 6 do not.
                zj.b_2.n++;
                return El.C_2.a;
        }
    }
}
