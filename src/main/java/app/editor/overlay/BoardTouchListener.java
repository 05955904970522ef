/*
 * Passes touch events to the GestureHandler only while board.b is true and the touched view is
 * board.m, or any view when board.m is null. The returned boolean tells Android whether the touch
 * was handled, so rejected touches are left for other handlers.
 */
package app.editor.overlay;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.fenriro.sdk.veui.ui.widget.BoardView;

import gesture.GestureHandler;
import kotlin.jvm.internal.Intrinsics;

public final class BoardTouchListener implements View.OnTouchListener {
    public final GestureHandler gestureHandler;
    public final BoardView board;

    public BoardTouchListener(final BoardView board, final GestureHandler gestureHandler) {
        this.board = board;
        this.gestureHandler = gestureHandler;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        boolean interceptTouches = this.board.b;
        boolean result = false;
        if (!interceptTouches) {
            return false;
        }

        ImageView objectView = this.board.m;
        // When board.m is null, every view this listener is attached to is eligible, not just one.
        result = objectView == null || objectView.equals(view);

        if (result) {
            Intrinsics.checkNotNull(event);
            this.gestureHandler.handleEvent(event);
        }
        return result;
    }
}
