/*
 * An ActionItem taking a boolean and four ints for its superclass, whose isEnabled reports a
 * separate public field.
 */
package app.captions;

public final class EnabledFlagItem extends ActionItem {
    public boolean enabled;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    public EnabledFlagItem(boolean z, int i, int i2, int i3, int i4) {
        super(z, i, i2, i3, i4);
    }
}
