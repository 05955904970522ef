package app.captions;

/**
 * Edit entry of the editor V2 lower-third menu. Built by EffectItemsLoader, which may
 * set enabled again after construction.
 */
public final class LowerThirdEditItem extends ActionItem {
    public boolean enabled;

    public LowerThirdEditItem(int titleRes, int descRes, int variant, boolean enabled) {
        super(titleRes, descRes, variant, enabled);
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
