/*
 * Fixed caption item; variant 6 survives normalisation and enabled is true.
 */
package app.captions;

public final class CaptionAddItem extends ActionItem {
    public CaptionAddItem() {
        super(2131231650, 2131952921, 6, true);
    }
}
