/*
 * Caption edit action that keeps variant 2, 5 or 6 and otherwise uses 0; enabled comes from the
 * mutable active field, and toString returns a fixed label.
 */
package app.captions;

public final class CaptionEditAction extends ActionItem {

    public boolean active;

    public CaptionEditAction(int titleRes, int descRes, int variant, boolean enabled) {
        super(titleRes, descRes, variant, enabled);
    }

    @Override
    public final boolean isEnabled() {
        return this.active;
    }

    @Override
    public final String toString() {
        return "CaptionAction.Edit";
    }
}
