/*
 * Concrete action item; the base constructor keeps variant 2, 5 or 6 and turns any other into 0.
 */
package app.captions;

public final class ActionItemBasic extends ActionItem {
    public ActionItemBasic(int titleRes, int descRes, int variant, boolean enabled) {
        super(titleRes, descRes, variant, enabled);
    }
}
