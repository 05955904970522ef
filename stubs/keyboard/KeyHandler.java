// Stand-in for the Flutter engine (host program), not the real engine.
package keyboard;

import android.view.KeyEvent;

import keyevents.KeyEventCallback;

/** One of the keyboard manager's responders: it is given each key event with the callback for its answer. */
public interface KeyHandler {
    void onKeyEvent(KeyEvent event, KeyEventCallback callback);
}
