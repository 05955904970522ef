/*
 * Handles an activated effect. It logs the name, and when the name is not empty it sets the
 * handler's mask state to a new effect item. Then, whatever the name, it restores the
 * beautification intensity if beautification is on.
 */
package app.camera3;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class EffectActivatedCallback implements app.camera.config2.EffectActivationListener {
    public final CameraAREffectHandler owner;

    public EffectActivatedCallback(CameraAREffectHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onEffectActivated(String effectName) {
        // A null name throws NullPointerException here, before anything is logged.
        String message = "onEffectActivated = ".concat(effectName);
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("CameraAREffectHandler", message);
        int length = effectName.length();
        CameraAREffectHandler handler = this.owner;
        if (length > 0) {
            handler.maskState.setValue(handler.createEffectItem(effectName));
        }
        if (handler.isBeautificationEnabled()) {
            handler.restoreBeautificationIntensity();
        }
    }
}
