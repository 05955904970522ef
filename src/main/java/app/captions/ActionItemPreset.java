/*
 * Byte-overload action item: variant 7 stays, any other becomes 3, and it is always enabled.
 */
package app.captions;

public final class ActionItemPreset extends ActionItem {
    public ActionItemPreset(int titleRes, int descRes, int variant, byte marker) {
        super(titleRes, descRes, variant, marker);
    }
}
