package actions;

/**
 * Set on an effect view as its action helper; when the view's apply animation ends, the
 * listener reads the editor fragment from it to apply the effect.
 */
public final class EffectActionCallback {
    public final Object fragment;

    public EffectActionCallback(Object fragment) {
        this.fragment = fragment;
    }
}
