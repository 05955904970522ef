/*
 * Caption item with fixed resources and variant 6; the constructor's flag sets both enabled and
 * the final active field that isEnabled reports.
 */
package app.captions;

public final class CaptionToggleItem extends ActionItem {

    public final boolean active;

    public CaptionToggleItem(boolean active) {
        super(active, 2131231284, 2131952922, 2131099675, 6);
        this.active = active;
    }

    @Override
    public final boolean isEnabled() {
        return this.active;
    }
}
