/*
 * Action item that keeps the caller's variant unchanged and reports its public active field, false
 * until set, as its enabled state.
 */
package app.captions;

public final class ActionItemCheckable extends ActionItem {

    public boolean active;

    public ActionItemCheckable(boolean enabled, int titleRes, int descRes, int iconRes, int variant) {
        super(enabled, titleRes, descRes, iconRes, variant);
    }

    @Override
    public final boolean isEnabled() {
        return this.active;
    }
}
