package app.captions;

/**
 * Delete entry of the editor V2 lower-third menu. Built by EffectItemsLoader, which may
 * set enabled again after construction.
 */
public final class LowerThirdDeleteItem extends ActionItem {
    public boolean enabled;

    public LowerThirdDeleteItem(boolean enabled, int titleRes, int descRes, int iconRes, int variant) {
        super(enabled, titleRes, descRes, iconRes, variant);
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
