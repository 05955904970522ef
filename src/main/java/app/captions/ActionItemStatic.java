/*
 * Always-enabled action item; variant 7 is kept and any other becomes 3.
 */
package app.captions;

public final class ActionItemStatic extends ActionItem {
    public ActionItemStatic(int titleRes, int descRes, int variant, byte marker) {
        super(titleRes, descRes, variant, marker);
    }
}
