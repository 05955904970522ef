package app.camera3;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

import app.common.view.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 reports whether the green screen and weatherman masks can be applied: the face AR player must
 * be available and the BeautyBGEffects effect prepared. Any other mode returns a new effect
 * activation callback bound to the same handler.
 */
public final class BeautyMaskChecker implements Function0 {
    public final int mode;
    public final CameraAREffectHandler owner;

    public BeautyMaskChecker(CameraAREffectHandler owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    CameraAREffectHandler handler = owner;
                    boolean farAvailable = handler.cameraHolder.getCamera().useHighRes;
                    boolean effectPrepared = handler.effectsChecker.isEffectAvailable(new ArEffect(0, "BeautyBGEffects", "", null, null, false, 1001, ""));
                    // The status text built here goes only to a null check; the combined flag
                    // below is the only result.
                    Intrinsics.checkNotNullParameter(AppUtils.buildWithBooleans("canApplyGreenScreenAndWheathermanMask = ", farAvailable && effectPrepared, ", FAR available = ", farAvailable,
                            ", effect prepared = ").append(effectPrepared).toString(), "message");
                    // The result is boxed as a Boolean because invoke returns Object.
                    return farAvailable && effectPrepared;
                }
            default:
                return new EffectActivatedCallback(owner);
        }
    }
}
