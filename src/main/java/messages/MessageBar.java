package messages;

import android.view.View;

import ui.Snackbars;

/** A short message at the bottom of the screen (a snackbar). */
public final class MessageBar {
    private MessageBar() {
    }

    public static void show(View view, String message) {
        Snackbars.show(view, message);
    }
}
