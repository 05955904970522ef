/*
 * Action item with a normalised variant that reports enabled from its public active field, which
 * starts false.
 */
package app.captions;

public final class ActionItemSwitch extends ActionItem {

    public boolean active;

    public ActionItemSwitch(int titleRes, int descRes, int variant, boolean enabled) {
        super(titleRes, descRes, variant, enabled);
    }

    @Override
    public final boolean isEnabled() {
        return this.active;
    }
}
