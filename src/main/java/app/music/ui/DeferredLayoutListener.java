/*
 * A one-shot layout listener: on the next layout of the view it is registered on, it removes
 * itself and positions target using offset, chosen by mode.
 */
package app.music.ui;

import app.timeline.TimelinePointersView;

import android.view.View;

import com.fenriro.sdk.veui.ui.widget.music.MediaTrimmerView;

public final class DeferredLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final View target;
    public final float offset;

    public DeferredLayoutListener(View view, float offset, int mode) {
        this.mode = mode;
        this.target = view;
        this.offset = offset;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        switch (mode) {
            // Mode 0 treats target as a MediaTrimmerView and offset as a fraction of its track
            // width: 0.25 of an 800-pixel track sets the left handle minimum to 200.
            case 0 -> {
                view.removeOnLayoutChangeListener(this);
                MediaTrimmerView trimmerView = (MediaTrimmerView) target;
                trimmerView.setLeftHandleMin(trimmerView.getTrackWidth() * offset);
            }
            // Any other mode treats target as a TimelinePointersView and offset as a pixel
            // position, shifted left by the first child's width: offset 300 with a 40-pixel child
            // sets x to 260.
            default -> {
                view.removeOnLayoutChangeListener(this);
                TimelinePointersView pointersView = (TimelinePointersView) target;
                float imageViewWidth = pointersView.getChildAt(0).getWidth();
                TimelinePointersView.setXDirectly(pointersView, offset - imageViewWidth);
            }
        }
    }
}
