// Stand-in for the Flutter engine (host program), not the real engine.
package keyevents;

import android.view.KeyEvent;

/** A key event waiting for its responders' answers, with the keyboard manager that sent it. */
public class PendingKeyEvent {
    public final Object keyboardManager;
    public final KeyEvent event;

    public PendingKeyEvent(Object keyboardManager, KeyEvent event) {
        this.keyboardManager = keyboardManager;
        this.event = event;
    }
}
