/*
 * Applies a chosen AR effect to the camera controller of a CameraViewModel, as a two-argument
 * suspendable body whose branch is picked by lambdaIndex. Index 0 applies the effect as a LUT
 * effect. Any other index applies it as a regular effect and may reset the background color.
 * Calling l builds a fresh copy through n, stores the scope as that copy's receiver and runs t on
 * the copy at once, so a call to l runs the body on the new copy, not on the instance it was
 * called on.
 */
package app.camera.ui;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

public final class ArEffectCoroutine extends Ll.InteropSuspendLambda implements Tl.n_2 {
    public Object receiver;
    /**
     * Only zero versus non-zero matters here: n copies 0 as 0 and any other value as 1, which
     * selects the same default branch.
     */
    public final int lambdaIndex;
    public final ArEffect $selectedEffect;
    public final CameraViewModel viewModel;

    public ArEffectCoroutine(Jl.InteropContinuation continuation, CameraViewModel cameraViewModel, ArEffect arEffect, int i) {
        super(2, continuation);
        this.lambdaIndex = i;
        this.viewModel = cameraViewModel;
        this.$selectedEffect = arEffect;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        Jl.InteropContinuation continuation = (Jl.InteropContinuation) obj2;
        switch (this.lambdaIndex) {
            case 0:
                ArEffectCoroutine arEffectCoroutine = (ArEffectCoroutine) n(continuation, coroutineScope);
                arEffectCoroutine.t(El.C_2.a);
                return El.C_2.a;
            default:
                ArEffectCoroutine arEffectCoroutine2 = (ArEffectCoroutine) n(continuation, coroutineScope);
                arEffectCoroutine2.t(El.C_2.a);
                return El.C_2.a;
        }
    }

    @Override
    public final Jl.InteropContinuation n(Jl.InteropContinuation continuation, Object obj) {
        switch (this.lambdaIndex) {
            case 0:
                ArEffectCoroutine arEffectCoroutine = new ArEffectCoroutine(continuation, this.viewModel, this.$selectedEffect, 0);
                arEffectCoroutine.receiver = obj;
                return arEffectCoroutine;
            default:
                ArEffectCoroutine arEffectCoroutine2 = new ArEffectCoroutine(continuation, this.viewModel, this.$selectedEffect, 1);
                arEffectCoroutine2.receiver = obj;
                return arEffectCoroutine2;
        }
    }

    @Override
    public final Object t(Object obj) {
        switch (this.lambdaIndex) {
            case 0:
                Kl.CoroutineSingletons coroutineSingletons = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                this.viewModel.getCameraController().applyLutEffect(this.$selectedEffect);
                return El.C_2.a;
            default:
                Kl.CoroutineSingletons coroutineSingletons2 = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.receiver;
                this.viewModel.getCameraController().applyEffect(this.$selectedEffect);
                String uri = this.$selectedEffect.getUri();
                // The background is reset when the effect has no uri, when ln.o_2.E(uri) returns
                // true, or when the effect is neither green screen nor weatherman. Only a green
                // screen or weatherman effect whose uri makes ln.o_2.E return false keeps the
                // current background color.
                if (uri == null || ln.o_2.E(uri) || !this.$selectedEffect.isGreenScreenOrWeatherman()) {
                    // Opaque black background
                    this.viewModel.getBackgroundColor().setValue(new Integer(-16777216));
                }
                return El.C_2.a;
        }
    }
}
