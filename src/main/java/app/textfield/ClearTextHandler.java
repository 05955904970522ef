package app.textfield;

import android.widget.EditText;

/** The clear-text end icon of a text field: its field, and the icon state that follows the text. */
public abstract class ClearTextHandler {
    /** The field the icon clears; null while the icon is not attached to one. */
    public EditText editText;

    /** Shows or hides the icon for the current text. */
    public abstract void refreshState();
}
