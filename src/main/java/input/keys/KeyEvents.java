/*
 * Converts platform key events into the app's long key codes and small integer action types.
 */
package input.keys;

import android.view.KeyEvent;

import com.google.android.gms.internal.mlkit_vision_face_bundled.N5_2;

public abstract class KeyEvents {
    public static final long toKeyCode(KeyEvent event) {
        return N5_2.a(event.getKeyCode());
    }

    /**
     * Maps ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1; every other action becomes 0.
     */
    public static final int toActionType(KeyEvent event) {
        switch (event.getAction()) {
            case 0:
                return 2;
            case 1:
                return 1;
            default:
                return 0;
        }
    }
}
