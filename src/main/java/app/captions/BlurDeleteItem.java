package app.captions;

/**
 * Delete entry of the editor V2 pixelation menu. Built by EffectItemsLoader, which may
 * set enabled again after construction.
 */
public final class BlurDeleteItem extends ActionItem {
    public boolean enabled;

    public BlurDeleteItem(boolean enabled, int titleRes, int descRes, int iconRes, int variant) {
        super(enabled, titleRes, descRes, iconRes, variant);
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
