/*
 * Action item that keeps its variant exactly as given; isEnabled returns the public active flag,
 * which is false until a caller sets it.
 */
package app.captions;

public final class ActionItemSelectable extends ActionItem {

    public boolean active;

    public ActionItemSelectable(boolean enabled, int titleRes, int descRes, int iconRes, int variant) {
        super(enabled, titleRes, descRes, iconRes, variant);
    }

    @Override
    public final boolean isEnabled() {
        return this.active;
    }
}
