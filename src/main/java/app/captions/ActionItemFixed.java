/*
 * Byte-overload action item: variant 7 is kept, any other becomes 3, and it is always enabled.
 */
package app.captions;

public final class ActionItemFixed extends ActionItem {
    public ActionItemFixed(int titleRes, int descRes, int variant, byte marker) {
        super(titleRes, descRes, variant, marker);
    }
}
