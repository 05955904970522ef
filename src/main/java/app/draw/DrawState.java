package app.draw;

import android.graphics.Rect;

/** The drawing area and what is drawn in it (app.dispatch7.ActionDispatcher 16). */
public final class DrawState {
    public final Rect bounds;
    public final Object content;

    public DrawState(Rect bounds, Object content) {
        this.bounds = bounds;
        this.content = content;
    }
}
