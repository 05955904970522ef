/*
 * Variant-4 action item whose enabled state comes from the mutable active field, which starts
 * false.
 */
package app.captions;

public final class ActionItemIntBoolToggle extends ActionItem {

    public boolean active;

    public ActionItemIntBoolToggle(int titleRes, boolean enabled) {
        super(titleRes, enabled);
    }

    @Override
    public final boolean isEnabled() {
        return this.active;
    }
}
