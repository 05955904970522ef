package app.media5;

import android.view.MotionEvent;
import android.view.View;

import com.fenriro.sdk.effect_player.EffectPlayer;
import com.fenriro.sdk.types.Touch;

import java.util.HashMap;

/**
 * Routes gestures on a view to the effect player's input: the crop gesture and scale listeners
 * (mode 4 and 3) read player and mark longPressed.
 */
public final class TouchRouter {
    public EffectPlayer player;

    public boolean longPressed;

    /**
     * The touches of the event keyed by pointer id, in the player's coordinates: x and y run from
     * -1 to 1 across the view, y upwards. A move carries every pointer, other actions only the
     * acting one.
     */
    public static HashMap<Long, Touch> collectTouches(View view, MotionEvent event) {
        int from;
        int to;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            from = 0;
            to = event.getPointerCount();
        } else {
            from = event.getActionIndex();
            to = from + 1;
        }
        HashMap<Long, Touch> touches = new HashMap<>(to - from);
        for (int i = from; i < to; i++) {
            float x = event.getX(i) / view.getWidth() * 2.0f - 1.0f;
            float y = (view.getHeight() - event.getY(i)) / view.getHeight() * 2.0f - 1.0f;
            long pointerId = event.getPointerId(i);
            touches.put(pointerId, new Touch(x, y, pointerId));
        }
        return touches;
    }
}
