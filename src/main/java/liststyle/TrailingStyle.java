package liststyle;

/** A flat row ending in a disclosure arrow: its horizontal and vertical padding (dp) and the arrow's colour (a packed Compose colour). */
public final class TrailingStyle extends ListItemStyle {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final long disclosureColor;

    public TrailingStyle(float horizontalPadding, float verticalPadding, long disclosureColor) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.disclosureColor = disclosureColor;
    }
}
