/*
 * Fixed-resource action item; the base sets variant 3 and enabled true.
 */
package app.captions;

public final class ActionItemDefaultPreset extends ActionItem {
    public ActionItemDefaultPreset() {
        super(2131231303, 2131952301, 3, (byte) 0);
    }
}
