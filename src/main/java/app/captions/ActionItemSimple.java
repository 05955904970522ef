/*
 * Plain action item; the base keeps variant 2, 5 or 6, otherwise 0.
 */
package app.captions;

public final class ActionItemSimple extends ActionItem {
    public ActionItemSimple(int titleRes, int descRes, int variant, boolean enabled) {
        super(titleRes, descRes, variant, enabled);
    }
}
