package app.tasks;

import android.view.MotionEvent;

import app.sticker.ScaleState;
import app.sticker.StickerView;
import app.sticker.TouchHandler;

/**
 * Several posted tasks merged into one class; kind selects which one runs. Kind 19 (owner a
 * TouchHandler) applies the last move of a drag on the sticker's resize icon: the first move
 * records the start point, each later one scales the sticker by the ratio of the finger's
 * distance from the sticker's centre now to that distance at the start.
 */
public final class HideHintRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public HideHintRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TouchHandler touchHandler = (TouchHandler) this.owner;
        MotionEvent event = touchHandler.lastEvent;
        if (event == null) {
            return;
        }
        ScaleState state = touchHandler.state;
        StickerView view = state.view;
        int[] location = new int[2];
        view.container.getLocationOnScreen(location);
        float centerX = location[0] + view.container.getWidth() / 2.0F;
        float centerY = location[1] + view.container.getHeight() / 2.0F;
        if (state.startX == -1.0F && state.startY == -1.0F) {
            state.startX = event.getRawX();
            state.startY = event.getRawY();
            return;
        }
        double startDistance = Math.hypot(state.startX - centerX, state.startY - centerY);
        if (startDistance == 0.0) {
            return;
        }
        double distance = Math.hypot(event.getRawX() - centerX, event.getRawY() - centerY);
        StickerView.onScaleGesture(view, (float) (distance / startDistance));
    }
}
