package app.dialog;

/** The item the user picked in a list, such as the interaction kind picked in the interactions sheet. */
public final class SelectedItem {
    public final Object item;

    public SelectedItem(Object item) {
        this.item = item;
    }
}
