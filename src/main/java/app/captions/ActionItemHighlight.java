/*
 * Action item with a base-normalised variant whose isEnabled reports the public active field, not
 * the constructor's enabled argument.
 */
package app.captions;

public final class ActionItemHighlight extends ActionItem {

    public boolean active;

    public ActionItemHighlight(int titleRes, int descRes, int variant, boolean enabled) {
        super(titleRes, descRes, variant, enabled);
    }

    @Override
    public final boolean isEnabled() {
        return this.active;
    }
}
