/*
 * Caption delete action that keeps its variant as given; isEnabled reports the public active
 * field, false until set, and toString returns a fixed label.
 */
package app.captions;

public final class CaptionDeleteAction extends ActionItem {

    public boolean active;

    public CaptionDeleteAction(boolean enabled, int titleRes, int descRes, int iconRes, int variant) {
        super(enabled, titleRes, descRes, iconRes, variant);
    }

    @Override
    public final boolean isEnabled() {
        return this.active;
    }

    @Override
    public final String toString() {
        return "CaptionAction.Delete";
    }
}
