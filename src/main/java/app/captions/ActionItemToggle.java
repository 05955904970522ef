/*
 * Action item built with all five values as given, including variant; isEnabled reads the public
 * active field instead of enabled.
 */
package app.captions;

public final class ActionItemToggle extends ActionItem {

    public boolean active;

    public ActionItemToggle(boolean enabled, int titleRes, int descRes, int iconRes, int variant) {
        super(enabled, titleRes, descRes, iconRes, variant);
    }

    @Override
    public final boolean isEnabled() {
        return this.active;
    }
}
