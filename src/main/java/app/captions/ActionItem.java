/*
 * Holds the resource ids and enabled flag for one dialog action entry. Its subclasses in this
 * package mostly differ in which constructor they call and whether they add an active field. Each
 * getter's switch has only a default branch, so variant never changes what getId, getIconRes,
 * getTitleRes or isEnabled return.
 */
package app.captions;

public abstract class ActionItem extends app.dialog.ActionItem {
    // Tag of the merged subclass; every variant reads the same fields.
    public int variant;
    public final int titleRes;
    public final int descRes;
    public final boolean enabled;
    public final int iconRes;

    public ActionItem(boolean enabled, int titleRes, int descRes, int iconRes, int variant) {
        super();
        this.variant = variant;
        this.titleRes = titleRes;
        this.descRes = descRes;
        this.enabled = enabled;
        this.iconRes = iconRes;
    }

    @Override
    public final int getId() {
        switch (this.variant) {
            default:
                return this.titleRes;
        }
    }

    @Override
    public final int getIconRes() {
        switch (this.variant) {
            default:
                return this.iconRes;
        }
    }

    @Override
    public final int getTitleRes() {
        switch (this.variant) {
            default:
                return this.descRes;
        }
    }

    @Override
    public boolean isEnabled() {
        switch (this.variant) {
            default:
                return this.enabled;
        }
    }

    // Variants 2, 5 and 6 keep their tag; any other value becomes variant 0.
    public ActionItem(int titleRes, int descRes, int variant, boolean enabled) {
        super();
        switch (variant) {
            case 2:
                this.variant = 2;
                break;
            case 5:
                this.variant = 5;
                break;
            case 6:
                this.variant = 6;
                break;
            default:
                this.variant = 0;
                break;
        }
        this.titleRes = titleRes;
        this.descRes = descRes;
        this.enabled = enabled;
        this.iconRes = 2131100797;
    }

    // Variant 7 keeps its tag; any other value becomes variant 3.
    public ActionItem(int titleRes, int descRes, int variant, byte marker) {
        super();
        // Example: passing 3 or 6 gives variant 3; only 7 is kept.
        if (variant != 7) {
            this.variant = 3;
        } else {
            this.variant = 7;
        }
        this.titleRes = titleRes;
        this.descRes = descRes;
        this.enabled = true;
        this.iconRes = 2131100797;
    }

    /**
     * Always gives variant 4, with fixed descRes and iconRes; only the title and enabled vary.
     */
    public ActionItem(int titleRes, boolean enabled) {
        this(enabled, titleRes, 2131951657, 2131100797, 4);
    }

    /**
     * Variant 3 and enabled true are fixed here, but unlike the other short constructors, iconRes
     * comes from the caller.
     */
    public ActionItem(int titleRes, int descRes, int iconRes) {
        super();
        this.variant = 3;
        this.titleRes = titleRes;
        this.descRes = descRes;
        this.enabled = true;
        this.iconRes = iconRes;
    }
}
