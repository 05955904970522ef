package liststyle;

/**
 * A flat row marked with a checkmark when selected: its horizontal and vertical padding (dp), the
 * checkmark's colour (a packed Compose colour) and its inset from the row's end (dp).
 */
public final class BoxedStyle extends ListItemStyle {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final long checkmarkColor;
    public final float checkmarkInset;

    public BoxedStyle(float horizontalPadding, float verticalPadding, long checkmarkColor, float checkmarkInset) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.checkmarkColor = checkmarkColor;
        this.checkmarkInset = checkmarkInset;
    }
}
