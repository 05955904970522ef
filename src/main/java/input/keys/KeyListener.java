package input.keys;

import android.view.KeyEvent;

import nodes.Delegatable;

/**
 * Receives raw platform key events, with down and up handled separately.
 */
public interface KeyListener extends Delegatable {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
