/*
 * Compose modifier node that forwards key events to two optional callbacks.
 */
package input.keys;

import android.view.KeyEvent;

import callbacks.Callback;

import androidx.compose.ui.Modifier.Node;

public final class KeyListenerImpl extends Node implements KeyListener {
    public Callback downListener;
    public Callback upListener;

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        Callback callback = this.downListener;
        return callback != null ? ((Boolean) callback.invoke(new KeyEventWrapper(keyEvent))).booleanValue() : false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent keyEvent) {
        Callback callback = this.upListener;
        return callback != null ? ((Boolean) callback.invoke(new KeyEventWrapper(keyEvent))).booleanValue() : false;
    }
}
