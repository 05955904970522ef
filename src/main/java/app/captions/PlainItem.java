/*
 * An ActionItem subclass adding nothing beyond passing its arguments upward.
 */
package app.captions;

public final class PlainItem extends ActionItem {
    public PlainItem(int i, int i2, int i3, byte b) {
        super(i, i2, i3, b);
    }
}
