/*
 * Base for the effect actions in this package. It maps three constructor ints to the id, title and
 * icon resources that its parent ActionItem asks for.
 */
package app.effects.coroutine;

import app.dialog.ActionItem;

public abstract class EffectTypeAction extends ActionItem {
    public final int descriptionRes;
    public final int iconRes;
    public final int labelRes;
    public final boolean dismissible;

    /**
     * labelRes serves as the id and descriptionRes as the title, and the flags themselves are not
     * kept. Example: flags 24 has both 8 and 16 set, giving iconRes 2131100797 and dismissible
     * false; flags 0 gives 2131099675 and true.
     */
    public EffectTypeAction(int labelRes, int descriptionRes, int flags) {
        // Bit 8 picks the alternative color resource, bit 16 clears the flag.
        int iconRes = (flags & 8) != 0 ? 2131100797 : 2131099675;
        boolean enabledByDefault = (flags & 16) == 0;
        this.labelRes = labelRes;
        this.descriptionRes = descriptionRes;
        this.iconRes = iconRes;
        this.dismissible = enabledByDefault;
    }

    @Override
    public final int getId() {
        return this.labelRes;
    }

    @Override
    public final int getTitleRes() {
        return this.descriptionRes;
    }

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

}
