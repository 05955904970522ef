package liststyle;

/** A flat row led by a radio button: its padding (dp) and the control's tints, defaultTint normally and alternateTint in the other theme. */
public final class IconStyle extends ListItemStyle {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final IconTint defaultTint;
    public final IconTint alternateTint;

    public IconStyle(float horizontalPadding, float verticalPadding, IconTint defaultTint, IconTint alternateTint) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.defaultTint = defaultTint;
        this.alternateTint = alternateTint;
    }
}
