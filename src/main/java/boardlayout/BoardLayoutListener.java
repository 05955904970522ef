package boardlayout;

import android.util.Size;
import android.view.View;

import app.captions3.TimelineEditorFragment;

/**
 * Waits for the timeline editor's first layout (kind 2): once its views are laid out the board is
 * measured, and the listener removes itself.
 */
public final class BoardLayoutListener implements View.OnLayoutChangeListener {
    public final TimelineEditorFragment fragment;
    public final int kind;

    public BoardLayoutListener(TimelineEditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        View board = fragment.getBinding().boardView;
        // The board size is measured here but not passed on.
        new Size(board.getWidth(), board.getHeight());
    }
}
