package app.textfield;

/** The end icon of a text field, told when it is clicked. */
public interface EndIconHandler {
    void onIconClicked();
}
