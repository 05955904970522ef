/*
 * A touch listener whose kind picks one of three behaviours. Kinds 0 to 4 and the default do
 * nothing beyond reading a Companion or logger field, and they consume every event. Kind 5
 * requests focus for the view when it lacks it and lets the event go on. Kind 6 clicks the view on
 * a press and consumes only that event.
 */
package app.captions2;

import android.view.MotionEvent;
import android.view.View;

import logs.Logger;
import panels.PanelFragment;
import shapekit.ShapeFactories;
import shapes.ShapesSheet;

public final class FocusTouchListener implements View.OnTouchListener {
    public final int kind;

    public FocusTouchListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                BottomSheetFactory bottomSheetFactory = DrawBottomSheet.Companion;
                // Returning true consumes the event, so the view's own touch handling does not see
                // it.
                return true;
            case 1:
                BottomSheetFactory bottomSheetFactory2 = EditVolumeBottomSheet.Companion;
                return true;
            case 2:
                BottomSheetFactory bottomSheetFactory3 = CaptionsBottomSheet.Companion;
                return true;
            case 3:
                BottomSheetFactory bottomSheetFactory4 = VideoDragDropSheet.Companion;
                return true;
            case 4:
                ShapeFactories shapeFactories = ShapesSheet.Companion;
                return true;
            case 5:
                if (!view.hasFocus()) {
                    view.requestFocus();
                }
                // Returning false leaves the event to the view's own handling once focus has been
                // requested.
                return false;
            case 6:
                // Action 0 is MotionEvent.ACTION_DOWN, so the click fires on the press rather than
                // on release. Every other action passes through unconsumed.
                if (motionEvent.getAction() != 0) {
                    return false;
                }
                view.performClick();
                return true;
            default:
                Logger logger = PanelFragment.logger;
                return true;
        }
    }
}
