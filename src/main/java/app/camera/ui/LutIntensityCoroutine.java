/*
 * Passes one float intensity either to the camera controller of a CameraViewModel or to a Compose
 * scroll, as a two-argument suspendable body. Calling l makes a fresh copy through n that keeps
 * the owner, intensity and index and stores the scope as receiver. It then runs t on that copy
 * immediately. The owner is kept untyped in $owner, and each branch casts it to the type its index
 * expects.
 */
package app.camera.ui;

import android.os.Handler;
import android.util.Log;

import app.camera3.CameraAREffectHandler;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

/**
 * The lambdaIndex value picks the body. Index 0 sets beautification intensity, and index 1 applies
 * LUT intensity to the camera. Any other index stores the scroll scope's scrollBy($intensity)
 * into the field a of the Ul.u_2 owner.
 */
public final class LutIntensityCoroutine extends Ll.InteropSuspendLambda implements Tl.n_2 {
    public Object receiver;
    public final int lambdaIndex;
    public final float $intensity;
    /**
     * Holds a CameraViewModel for indices 0 and 1 and a Ul.u_2 for index 2. Building through the
     * first constructor with any index other than 0 or 1 makes n's default branch cast the view
     * model to Ul.u_2, which throws ClassCastException.
     */
    public final Object $owner;

    public LutIntensityCoroutine(Jl.InteropContinuation continuation, CameraViewModel cameraViewModel, float f, int i) {
        super(2, continuation);
        this.lambdaIndex = i;
        this.$owner = cameraViewModel;
        this.$intensity = f;
    }

    /**
     * Always sets index 2, and n's default branch rebuilds copies through this constructor, so
     * scroll copies keep that index.
     */
    public LutIntensityCoroutine(Ul.u_2 ref, float f, Jl.InteropContinuation continuation) {
        super(2, continuation);
        this.lambdaIndex = 2;
        this.$owner = ref;
        this.$intensity = f;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        switch (this.lambdaIndex) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
                LutIntensityCoroutine lutIntensityCoroutine = (LutIntensityCoroutine) n((Jl.InteropContinuation) obj2, coroutineScope);
                lutIntensityCoroutine.t(El.C_2.a);
                return El.C_2.a;
            case 1:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) obj;
                LutIntensityCoroutine lutIntensityCoroutine2 = (LutIntensityCoroutine) n((Jl.InteropContinuation) obj2, coroutineScope2);
                lutIntensityCoroutine2.t(El.C_2.a);
                return El.C_2.a;
            default:
                // In this branch the first argument is a ScrollScope rather than a CoroutineScope,
                // and it becomes the receiver that t scrolls.
                androidx.compose.foundation.gestures.ScrollScope intensityProvider = (androidx.compose.foundation.gestures.ScrollScope) obj;
                LutIntensityCoroutine lutIntensityCoroutine3 = (LutIntensityCoroutine) n((Jl.InteropContinuation) obj2, intensityProvider);
                lutIntensityCoroutine3.t(El.C_2.a);
                return El.C_2.a;
        }
    }

    @Override
    public final Jl.InteropContinuation n(Jl.InteropContinuation continuation, Object obj) {
        switch (this.lambdaIndex) {
            case 0:
                LutIntensityCoroutine lutIntensityCoroutine = new LutIntensityCoroutine(continuation, (CameraViewModel) this.$owner, this.$intensity, 0);
                lutIntensityCoroutine.receiver = obj;
                return lutIntensityCoroutine;
            case 1:
                LutIntensityCoroutine lutIntensityCoroutine2 = new LutIntensityCoroutine(continuation, (CameraViewModel) this.$owner, this.$intensity, 1);
                lutIntensityCoroutine2.receiver = obj;
                return lutIntensityCoroutine2;
            default:
                LutIntensityCoroutine lutIntensityCoroutine3 = new LutIntensityCoroutine((Ul.u_2) this.$owner, this.$intensity, continuation);
                lutIntensityCoroutine3.receiver = obj;
                return lutIntensityCoroutine3;
        }
    }

    @Override
    public final Object t(Object obj) {
        switch (this.lambdaIndex) {
            case 0:
                Kl.CoroutineSingletons coroutineSingletons = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                ((CameraViewModel) this.$owner).getCameraController().setBeautificationIntensity(this.$intensity);
                return El.C_2.a;
            case 1:
                Kl.CoroutineSingletons coroutineSingletons2 = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.receiver;
                CameraAREffectHandler cameraAREffectHandler = ((CameraViewModel) this.$owner).getCameraController();
                // Logs the value, stores it in the camera's intensityScale and, when render
                // callbacks exist, posts it to the render handler as message code 24 with the
                // Float as payload. The field is written before it is read back, so the message
                // carries the value just stored. With no render callbacks, only the field changes
                // and no message is sent.
                float f3 = this.$intensity;
                cameraAREffectHandler.getClass();
                String message = "Apply lut intensity = " + f3;
                Ul.l.f(message, "message");
                Log.d("CameraAREffectHandler", message);
                com.fenriro.android.sdk.camera.CameraSdkManager camera = cameraAREffectHandler.cameraHolder.getCamera();
                camera.intensityScale = f3;
                app.camera5.CameraSession renderCallbacks = camera.getRenderCallbacks();
                if (renderCallbacks != null) {
                    float intensityScale = camera.intensityScale;
                    Handler handler = (com.fenriro.android.sdk.camera.RenderHandler) renderCallbacks;
                    // sendMessage queues the message, so the renderer handles the new scale on the
                    // handler's own thread rather than inside this call.
                    handler.sendMessage(handler.obtainMessage(24, Float.valueOf(intensityScale)));
                }
                return El.C_2.a;
            default:
                Kl.CoroutineSingletons coroutineSingletons3 = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                // scrollBy returns the distance actually consumed, which can be less than
                // $intensity at a scroll bound, and that consumed amount is what gets stored.
                androidx.compose.foundation.gestures.ScrollScope intensityProvider = (androidx.compose.foundation.gestures.ScrollScope) this.receiver;
                ((Ul.u_2) this.$owner).a = intensityProvider.scrollBy(this.$intensity);
                return El.C_2.a;
        }
    }
}
