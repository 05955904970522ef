/*
 * Turns Android touch events into begin, move, end and cancel calls on the native InputManager
 * held by a `TrackUpdateCallback`. Each event's pointers are converted to normalized coordinates
 * and collected in a shared map keyed by pointer id. The map is then turned into a touch array for
 * the call that matches the event's masked action.
 */
package app.fenriro;

import android.view.MotionEvent;
import android.view.View;

import com.fenriro.sdk.effect_player.InputManager;

import app.camera.config2.InputManager2;
import camera.zoom.TrackUpdateCallback;
import media.types.TouchParams;

import java.util.HashMap;

public final class MultiTouchListener implements View.OnTouchListener {
    /**
     * One map shared by every instance and cleared at the start of each event, so it only ever
     * holds the current event's pointers.
     */
    public static final HashMap pointers = new HashMap(1);
    public final InputManager2 inputSource;

    public MultiTouchListener(InputManager2 inputManager2) {
        this.inputSource = inputManager2;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        InputManager2 inputManager2 = this.inputSource;
        if (inputManager2 == null) {
            // With no input source every event is consumed and nothing is forwarded.
            return true;
        }
        int pointerCount;
        int actionValue;
        // A move event (2) carries all pointers. Every other action covers only the pointer at
        // `getActionIndex()`, giving the loop range [index, index + 1).
        if (event.getActionMasked() == 2) {
            pointerCount = event.getPointerCount();
            actionValue = 0;
        } else {
            actionValue = event.getActionIndex();
            pointerCount = actionValue + 1;
        }
        HashMap hashMap = pointers;
        hashMap.clear();
        for (int i = actionValue; i < pointerCount; i++) {
            // Maps view pixels onto [-1, 1] with y pointing up. For example, on a 1000×2000 view,
            // x = 250 gives -0.5, and y = 500 gives (1500 / 2000) × 2 − 1 = 0.5.
            float x = ((event.getX(i) / view.getWidth()) * 2.0f) + -1.0f;
            float height = view.getHeight();
            float y = (((height - event.getY(i)) / view.getHeight()) * 2.0f) + -1.0f;
            long pointerId = event.getPointerId(i);
            hashMap.put(Long.valueOf(pointerId), new TouchParams(x, y, pointerId));
        }
        int actionMasked = event.getActionMasked();
        // Codes 1 and 6 are up and pointer-up, 2 is move, 3 is cancel, and 0 and 5 (down and
        // pointer-down) reach the final call. The input source must be a `TrackUpdateCallback`. If
        // its `inputManager` is null the event is still consumed.
        if (actionMasked == 1 || actionMasked == 6) {
            InputManager inputManager3 = (InputManager) ((TrackUpdateCallback) inputManager2).inputManager;
            if (inputManager3 != null) {
                inputManager3.onTouchesEnded(TrackUpdateCallback.toTouchArray(hashMap));
            }
            return true;
        } else if (actionMasked == 2) {
            InputManager inputManager4 = (InputManager) ((TrackUpdateCallback) inputManager2).inputManager;
            if (inputManager4 != null) {
                inputManager4.onTouchesMoved(TrackUpdateCallback.toTouchArray(hashMap));
            }
            return true;
        } else if (actionMasked == 3) {
            InputManager inputManager5 = (InputManager) ((TrackUpdateCallback) inputManager2).inputManager;
            if (inputManager5 != null) {
                inputManager5.onTouchesCancelled(TrackUpdateCallback.toTouchArray(hashMap));
            }
            return true;
        } else if (actionMasked != 0 && actionMasked != 5) {
            return false;
        }
        InputManager inputManager6 = (InputManager) ((TrackUpdateCallback) inputManager2).inputManager;
        if (inputManager6 != null) {
            inputManager6.onTouchesBegan(TrackUpdateCallback.toTouchArray(hashMap));
        }
        return true;
    }
}
