package app.captions2;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener of a sheet's views, picked by kind: 7 the captions sheet's toolbar, which takes
 * the focus and consumes every touch (click listeners on it never fire).
 */
public final class SheetDialogTouch implements View.OnTouchListener {
    public final int kind;

    public SheetDialogTouch(int kind) {
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.requestFocus();
        return true;
    }
}
