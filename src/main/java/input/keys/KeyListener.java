/*
 * Compose node contract for receiving key down and key up events, each returning a boolean.
 */
package input.keys;

import android.view.KeyEvent;

import androidx.compose.ui.node.DelegatableNode;

public interface KeyListener extends DelegatableNode {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
