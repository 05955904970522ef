/*
 * Runs once, after the timeline's next layout. It detaches itself, sets the seek bar maximum to
 * the measured width, stores maxValue as the zoom, and sets the pixels per unit to the width
 * divided by that zoom.
 */
package app.editor.overlay;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.fenriro.sdk.veui.ui.widget.TimeLineEditorView;

/**
 * Timeline view listener to invoke changes from layout measurement
 *
 */
public final class TimeLineLayoutListener implements View.OnLayoutChangeListener {
    public final int maxValue;
    public final TimeLineEditorView timeLine;

    public TimeLineLayoutListener(final TimeLineEditorView timeLine, int maxValue) {
        this.timeLine = timeLine;
        this.maxValue = maxValue;
    }

    @Override
    public final void onLayoutChange(final View view, int left, int top, int right, int bottom, int vleft, int vtop, int vright, int vbottom) {
        // Removing the listener first makes this a one-shot callback, so later layouts do not
        // reset the seek bar or the zoom.
        view.removeOnLayoutChangeListener(this);

        TimeLineEditorView view2 = this.timeLine;
        ((AppCompatSeekBar) view2.getBinding().seekBar).setMax(view2.getMeasuredWidth());

        view2.zoom = this.maxValue;
        double pixelsPerUnit;
        // A zero zoom gives 0 instead of an infinite or NaN ratio. For example, width 1080 and
        // zoom 20 give 54.0.
        if (view2.zoom == 0) {
            pixelsPerUnit = 0;
        } else {
            pixelsPerUnit = ((double) view2.getMeasuredWidth()) / view2.zoom;
        }

        view2.setPixelsPerUnit(pixelsPerUnit);
    }
}
