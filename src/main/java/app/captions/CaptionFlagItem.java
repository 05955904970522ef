/*
 * Fixed caption item with variant 6; one flag feeds both the base enabled field and active, so the
 * two always agree.
 */
package app.captions;

public final class CaptionFlagItem extends ActionItem {

    public final boolean active;

    public CaptionFlagItem(boolean active) {
        super(2131231649, 2131952923, 6, active);
        this.active = active;
    }

    @Override
    public final boolean isEnabled() {
        return this.active;
    }
}
