package app.callback;

import app.camera.config2.EffectActivationListener;
import app.mask.render.MaskRenderer2;

/**
 * Listener handed to EffectPlayer2.loadEffectAsync; [kind] picks what it does with the path of the
 * effect that has been activated. Kind 26: the target is a MaskRenderer2, which records the path
 * and tells the editor that loading has finished.
 */
public final class ResultCallback implements EffectActivationListener {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onEffectActivated(String effectPath) {
        switch (kind) {
            case 26:
                ((MaskRenderer2) target).markEffectLoaded(effectPath);
                break;
            default:
                break;
        }
    }
}
