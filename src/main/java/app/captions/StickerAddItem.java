package app.captions;

/**
 * Add entry of the editor V2 sticker menu. Built by EffectItemsLoader, which may
 * set enabled again after construction.
 */
public final class StickerAddItem extends ActionItem {
    public boolean enabled;

    public StickerAddItem(int titleRes, int descRes, int variant, boolean enabled) {
        super(titleRes, descRes, variant, enabled);
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
