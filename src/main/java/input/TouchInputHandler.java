package input;

import android.view.MotionEvent;
import android.view.View;

import com.fenriro.sdk.effect_player.InputManager;

import java.util.HashMap;

import media.types.TouchParams;

/**
 * Touch listeners picked by kind. Kind 20: forwards a view's touches to the effect player's input
 * manager, each pointer at view coordinates mapped to -1..1 with y pointing up; the pointers of a
 * move all go together, any other action sends only its own pointer.
 */
public final class TouchInputHandler implements View.OnTouchListener {
    public final InputManager inputManager;
    public final int kind;

    public TouchInputHandler(InputManager inputManager, int kind) {
        this.inputManager = inputManager;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        InputManager input = this.inputManager;
        if (input == null) {
            return true;
        }
        int action = event.getActionMasked();
        int from;
        int to;
        if (action == MotionEvent.ACTION_MOVE) {
            from = 0;
            to = event.getPointerCount();
        } else {
            from = event.getActionIndex();
            to = from + 1;
        }
        HashMap touches = new HashMap(to - from);
        for (int i = from; i < to; i++) {
            float x = event.getX(i) / view.getWidth() * 2.0f - 1.0f;
            float y = (view.getHeight() - event.getY(i)) / view.getHeight() * 2.0f - 1.0f;
            long pointerId = event.getPointerId(i);
            touches.put(pointerId, new TouchParams(x, y, pointerId));
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                input.onTouchesBegan(touches);
                return true;
            case MotionEvent.ACTION_MOVE:
                input.onTouchesMoved(touches);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                input.onTouchesEnded(touches);
                return true;
            case MotionEvent.ACTION_CANCEL:
                input.onTouchesCancelled(touches);
                return true;
            default:
                return false;
        }
    }
}
