/*
 * Creates MediaTrimmerContainerView in code, lays it out at 400x100 and drives its inner
 * MediaTrimmerView with touch events placed relative to the track's left edge and width. Because
 * positions come from getTrackLeft and getTrackWidth, the expected percentages do not depend on
 * pixel geometry. A MusicTrimListener set through setViewModel records each callback as a string,
 * so the tests can check the order of start, range change and end or reset. The container reports
 * the selected range in percent of the track, from 0 to 100.
 */
package com.fenriro.sdk.veui.ui.widget.music;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Range;
import android.view.MotionEvent;
import android.view.View;

import app.music.ui.MusicTrimListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The music track's trimmer (EditTrackDialog's trimmer container): dragging a handle moves the
 * selection, reported in percent of the track to the dialog's listener, and pushes the playhead along.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTrimmerContainerViewTest {

    /**
     * Dispatches one event at x with y 10 and stamps both times with the current uptime; the event
     * is recycled once it has been dispatched.
     */
    private static void touch(View view, int action, float x) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 10f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void draggingAHandleTrimsTheTrackInPercent() {
        // setup() gives a resumed activity as the view's context, and the null AttributeSet leaves
        // default attributes.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediaTrimmerContainerView container = new MediaTrimmerContainerView(activity, null);
        List<String> reported = new ArrayList<>();
        // Each callback appends a tag; onTrimRangeChanged appends the Range's string form,
        // followed by " by user" when fromUser is set.
        container.setViewModel(new MusicTrimListener() {
            public void onTrimStart() { reported.add("start"); }
            public void onTrimEnd() { reported.add("end"); }
            public void onTrimRangeChanged(Range range, boolean fromUser) { reported.add(range + (fromUser ? " by user" : "")); }
            public void onTrimCancel() { reported.add("cancel"); }
            public void onTrimReset() { reported.add("reset"); }
        });
        // The exact 400x100 measure and layout give the trimmer its track geometry, which is read
        // only after this.
        container.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 400, 100);
        MediaTrimmerView trimmer = (MediaTrimmerView) container.getBinding().trimmerView;
        float left = trimmer.getTrackLeft();
        float width = trimmer.getTrackWidth();

        // The left handle, grabbed just left of the track's start, is dragged a quarter of the track in.
        touch(trimmer, MotionEvent.ACTION_DOWN, left - 1f);
        // The drag is measured from the grab point, so the handle travels W/4: with left L and
        // width W, a down at L-1 and a move to L-1+W/4 shift the lower bound from 0 to 25 percent.
        touch(trimmer, MotionEvent.ACTION_MOVE, left - 1f + width / 4);
        touch(trimmer, MotionEvent.ACTION_UP, left - 1f + width / 4);

        // The lower bound lands at 25 percent and the upper bound stays at 100, within 0.01.
        assertEquals(25f, container.getSelectedRange().getLower(), 0.01f);
        assertEquals(100f, container.getSelectedRange().getUpper(), 0.01f);
        // The playhead is pushed to the new lower edge, which is W/4 px from the track's start.
        assertEquals(width / 4, trimmer.getPlayheadPosition(), 0.01f);
        // The left-handle drag opens with start and closes with reset, just after the last range
        // change [25, 100] flagged as by the user.
        assertEquals("start", reported.get(0));
        assertEquals("reset", reported.get(reported.size() - 1));
        assertEquals(new Range<>(25f, 100f) + " by user", reported.get(reported.size() - 2));

        // Dragged back past the track's start, the handle stops at 0.
        touch(trimmer, MotionEvent.ACTION_DOWN, left + width / 4 - 1f);
        // The move goes a whole track width left of the start, and the bound is held at 0 percent.
        touch(trimmer, MotionEvent.ACTION_MOVE, left - width);
        touch(trimmer, MotionEvent.ACTION_UP, left - width);
        assertEquals(0f, container.getSelectedRange().getLower(), 0.01f);
    }

    /** The right handle grabbed starts a trim, as the left one does (the track pauses), and its release ends it. */
    @Test
    public void grabbingTheRightHandleStartsATrim() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediaTrimmerContainerView container = new MediaTrimmerContainerView(activity, null);
        List<String> reported = new ArrayList<>();
        container.setViewModel(new MusicTrimListener() {
            public void onTrimStart() { reported.add("start"); }
            public void onTrimEnd() { reported.add("end"); }
            public void onTrimRangeChanged(Range range, boolean fromUser) { reported.add(range + (fromUser ? " by user" : "")); }
            public void onTrimCancel() { reported.add("cancel"); }
            public void onTrimReset() { reported.add("reset"); }
        });
        container.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 400, 100);
        MediaTrimmerView trimmer = (MediaTrimmerView) container.getBinding().trimmerView;
        // Right edge of the track in view pixels; the handle is grabbed 1 px outside it.
        float right = trimmer.getTrackLeft() + trimmer.getTrackWidth();

        // The right handle, grabbed just right of the track's end, is dragged a quarter of the track back.
        touch(trimmer, MotionEvent.ACTION_DOWN, right + 1f);
        // A W/4 leftward drag lowers the upper bound from 100 to 75 percent.
        touch(trimmer, MotionEvent.ACTION_MOVE, right + 1f - trimmer.getTrackWidth() / 4);
        touch(trimmer, MotionEvent.ACTION_UP, right + 1f - trimmer.getTrackWidth() / 4);

        assertEquals(75f, container.getSelectedRange().getUpper(), 0.01f);
        assertEquals("start", reported.get(0));
        // Releasing the right handle reports end last, whereas the left-handle drag above ends
        // with reset.
        assertEquals("end", reported.get(reported.size() - 1));
    }

    /** With the left handle moved in, the right handle dragged past the track's end stops at it (100%). */
    @Test
    public void theRightHandleStopsAtTheTracksEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediaTrimmerContainerView container = new MediaTrimmerContainerView(activity, null);
        container.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 400, 100);
        MediaTrimmerView trimmer = (MediaTrimmerView) container.getBinding().trimmerView;
        float left = trimmer.getTrackLeft();
        float width = trimmer.getTrackWidth();
        // First moves the left handle in to 25 percent, as in the first test.
        touch(trimmer, MotionEvent.ACTION_DOWN, left - 1f);
        touch(trimmer, MotionEvent.ACTION_MOVE, left - 1f + width / 4);
        touch(trimmer, MotionEvent.ACTION_UP, left - 1f + width / 4);

        // Grabs the right handle 1 px past the end and pushes it half a width further out, so the
        // upper bound stays at 100.
        touch(trimmer, MotionEvent.ACTION_DOWN, left + width + 1f);
        touch(trimmer, MotionEvent.ACTION_MOVE, left + width + 1f + width / 2);
        touch(trimmer, MotionEvent.ACTION_UP, left + width + 1f + width / 2);

        // The right handle's drag leaves the lower bound at 25.
        assertEquals(25f, container.getSelectedRange().getLower(), 0.01f);
        assertEquals(100f, container.getSelectedRange().getUpper(), 0.01f);
    }
}
