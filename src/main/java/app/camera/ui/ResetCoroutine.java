/*
 * Runs one of two non-suspending blocks against a CameraViewModel, chosen by switchIndex. invoke
 * builds a fresh instance through n and returns that instance's invokeSuspend result. Unlike
 * EffectCoroutine, it passes back the block's value instead of Unit.
 */
package app.camera.ui;

import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspend.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two blocks. 0 cancels the mask and resets the background colour, and 1 returns whatever
 * videoSource.getUri() returns.
 */
public final class ResetCoroutine extends SuspendLambda implements Function2 {
    public final int switchIndex;
    public final CameraViewModel owner;

    public ResetCoroutine(int i, Continuation continuation, CameraViewModel cameraViewModel) {
        super(2, continuation);
        this.switchIndex = i;
        this.owner = cameraViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        switch (this.switchIndex) {
            case 1:
                return ((ResetCoroutine) n((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResetCoroutine) n((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation n(Continuation continuation, Object value) {
        switch (this.switchIndex) {
            case 1:
                return new ResetCoroutine(1, continuation, this.owner);
            default:
                return new ResetCoroutine(0, continuation, this.owner);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (this.switchIndex) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(value);
                // The mask is cancelled before the background colour is checked and reset.
                this.owner.getCameraController().cancelMask();
                MutableLiveData<Integer> backgroundColor = this.owner.getBackgroundColor();
                Integer num = backgroundColor.getValue();
                // Falls back to opaque black unless it is already set
                if (num == null || num.intValue() != -16777216) {
                    // Writes the value only when it differs, so observers of the LiveData are not
                    // notified again when it is already at that colour.
                    backgroundColor.setValue(new Integer(-16777216));
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(value);
                // Any index other than 0 returns this URI through invoke.
                return this.owner.getVideoSource().getUri();
            }
        }
    }
}
