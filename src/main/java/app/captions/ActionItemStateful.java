/*
 * Action item whose reported enabled state is the settable active field; isEnabled never returns
 * the constructor's enabled value.
 */
package app.captions;

public final class ActionItemStateful extends ActionItem {

    public boolean active;

    public ActionItemStateful(int titleRes, int descRes, int variant, boolean enabled) {
        super(titleRes, descRes, variant, enabled);
    }

    @Override
    public final boolean isEnabled() {
        return this.active;
    }
}
