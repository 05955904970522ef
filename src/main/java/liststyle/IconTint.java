package liststyle;

/** The colours (ARGB) of a selection control, selected and not. */
public final class IconTint {
    public final int selectedColor;
    public final int unselectedColor;

    public IconTint(int selectedColor, int unselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }
}
