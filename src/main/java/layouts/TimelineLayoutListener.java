package layouts;

import android.view.View;

import app.captions3.TimelineEditorFragment;

/**
 * Hears the timeline editor's timeline being laid out again (kind 1): the current position is sent
 * out again, so the timeline and the board show the playhead in its new layout.
 */
public final class TimelineLayoutListener implements View.OnLayoutChangeListener {
    public final TimelineEditorFragment fragment;
    public final int kind;

    public TimelineLayoutListener(TimelineEditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            fragment.getViewModel().refreshPosition();
        }
    }
}
