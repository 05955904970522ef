package app.textfield;

import android.widget.EditText;

/** The password-visibility end icon of a text field: its field, and the icon state that follows the masking. */
public abstract class PasswordToggleHandler {
    /** The field the icon masks and unmasks; null while the icon is not attached to one. */
    public EditText textView;

    /** Shows the icon checked while the password is visible. */
    public abstract void refreshState();
}
