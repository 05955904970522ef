package app.payment2;

/**
 * An icon of a form field: its drawable, whether it takes the field's tint, and its content
 * description (null for a decorative icon). mask is the defaults mask of the call that made it.
 */
public final class IconSpec {
    public final int iconRes;
    public final boolean isTintable;
    public final Object contentDescription;

    public IconSpec(int iconRes, boolean isTintable, Object contentDescription, int mask) {
        this.iconRes = iconRes;
        this.isTintable = isTintable;
        this.contentDescription = contentDescription;
    }
}
