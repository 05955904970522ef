/*
 * An ActionItem whose isEnabled reports a public mutable enabled field that callers set directly.
 */
package app.captions;

public final class DisabledFlagItem extends ActionItem {
    public boolean enabled;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    public DisabledFlagItem(int i, int i2, int i3, byte b) {
        super(i, i2, i3, b);
    }
}
