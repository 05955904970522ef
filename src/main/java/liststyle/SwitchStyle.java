package liststyle;

/** A floating row, a card bordered and raised when selected: verticalPadding is added around the content (dp). */
public final class SwitchStyle extends ListItemStyle {
    public final float verticalPadding;

    public SwitchStyle(float verticalPadding) {
        this.verticalPadding = verticalPadding;
    }
}
