package app.captions;

/**
 * Edit entry of the editor V2 pixelation menu. Built by EffectItemsLoader, which may set enabled
 * again after construction.
 */
public final class BlurEditItem extends ActionItem {
    public boolean enabled;

    public BlurEditItem(int titleRes, boolean enabled) {
        super(titleRes, enabled);
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
