package listeners;

import app.camera.config2.EffectActivationListener;

/**
 * Callbacks picked by kind. Kind 7: the effect player's activation listener, handing the name of
 * each effect that becomes active on to the editor's EffectActivationListener.
 */
public final class ResultCallback {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onEffectActivated(String effectName) {
        if (kind == 7) {
            ((EffectActivationListener) target).onEffectActivated(effectName);
        }
    }
}
