package com.fenriro.sdk.veui.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import app.binding.layouts.EditorScreenBinding;
import app.prirenix.PrireNixListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The controls over the video in the editor: a state machine of panels (state a, changed by s and
 * transitionToState; 100 is the main panel), the effect lists (b, c, d), and switches for the
 * play, undo, timeline, music and preview controls. Clicks on its buttons are throttled through e
 * and f.
 */
public class EditorOverlayView extends FrameLayout {

    /** The main panel's state. */
    public static int M = 100;
    /** The state of the panel shown now. */
    public int a = M;
    /** The state before the last change. */
    public int state = M;
    /** The editor screen's views. */
    public EditorScreenBinding L;
    /** The lists of effects, transitions and music shown in the panels. */
    public ListAdapter b;
    public ListAdapter c;
    public ListAdapter d;
    /** When the last throttled click was taken. */
    public long e;
    /** The minimum time between throttled clicks. */
    public final ClickInterval f = new ClickInterval();
    /** Hears the AI clipping actions. */
    public PrireNixListener g;
    /** Whether an effect is selected. */
    public boolean h;
    /** Whether the pending dialog closes when the panel changes (null: not asked). */
    public Boolean dismissPending;
    /** The editor screen's presenter, view set and bottom-sheet controller (set by the editor). */
    public Object editorPresenter;
    public Object views;
    public Object sheetController;
    /** The screen the overlay belongs to. */
    public Object owner;

    private final List<View> previewViews = new ArrayList<>();
    private boolean playing;
    private boolean undoEnabled;
    private boolean redoEnabled;
    private boolean timelineShown = true;
    private boolean musicShown = true;

    public EditorOverlayView(Context context) {
        this(context, null);
    }

    public EditorOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The click throttle interval in milliseconds. */
    public static final class ClickInterval {
        public long a() {
            return 500L;
        }
    }

    /** Shows the playing (true) or paused state of the play control. */
    public void a(boolean playing) {
        this.playing = playing;
        invalidate();
    }

    /** Goes back to the main panel. */
    public void f() {
        s(M);
    }

    /** Clears the selection of an effect. */
    public void h() {
        h = false;
        invalidate();
    }

    /** Enables or disables undo. */
    public void i(boolean enabled) {
        undoEnabled = enabled;
        invalidate();
    }

    /** The views shown only in the preview state. */
    public List<View> k() {
        return previewViews;
    }

    /** Hides the pending panel. */
    public void p() {
        s(state);
    }

    /** Enables or disables redo. */
    public void r(boolean enabled) {
        redoEnabled = enabled;
        invalidate();
    }

    /** Shows panel newState. */
    public void s(int newState) {
        state = a;
        a = newState;
        int visibility = newState == 111 ? View.VISIBLE : View.GONE;
        for (View view : previewViews) {
            view.setVisibility(visibility);
        }
        requestLayout();
        invalidate();
    }

    /** Shows panel newState. */
    public void transitionToState(int newState) {
        s(newState);
    }

    /** Shows or hides the timeline. */
    public void t(boolean shown) {
        timelineShown = shown;
        requestLayout();
    }

    /** Shows or hides the music controls. */
    public void v(boolean shown) {
        musicShown = shown;
        requestLayout();
    }

    /** Shows count on label (hidden when 0). */
    public void w(TextView label, int count) {
        label.setText(String.valueOf(count));
        label.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
