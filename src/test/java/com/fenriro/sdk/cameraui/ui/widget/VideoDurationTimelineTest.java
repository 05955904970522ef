package com.fenriro.sdk.cameraui.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import animation3.AnimationDuration;

import app.R;

import databinding.FragmentHandsFreeBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The hands-free timer's timeline (fragment_hands_free, bound as the sheet binds it): dragging the
 * cursor picks when the recording stops, never before what is already recorded nor past the limit.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDurationTimelineTest {

    private static void touch(View view, int action, float x) {
        MotionEvent event = MotionEvent.obtain(0L, 0L, action, x, 10f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void theStopTimeFollowsTheCursorBetweenTheRecordedTimeAndTheLimit() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View root = activity.getLayoutInflater().inflate(R.layout.fragment_hands_free, null);
        VideoDurationTimeline timeline = FragmentHandsFreeBinding.bind(root).timeline;
        timeline.setMinTime(0L);
        timeline.setMaxTime(20_000L);
        timeline.layout(0, 0, 1000, 48);
        assertEquals(20_000L, timeline.getCursorTime());

        timeline.setCurrentTime(5_000L);
        touch(timeline, MotionEvent.ACTION_DOWN, 100f);
        assertEquals(5_000L, timeline.getCursorTime());
        touch(timeline, MotionEvent.ACTION_MOVE, 613f);
        assertEquals(12_200L, timeline.getCursorTime());
        touch(timeline, MotionEvent.ACTION_MOVE, 1_500f);
        assertEquals(20_000L, timeline.getCursorTime());

        timeline.setEnabled(false);
        touch(timeline, MotionEvent.ACTION_DOWN, 400f);
        assertEquals(20_000L, timeline.getCursorTime());
        assertEquals(0.5f, timeline.getAlpha(), 0f);
    }

    /**
     * A timeline that starts at the minimum clip length (as the hands-free sheet sets it) holds the cursor at the
     * recorded time, not at that time counted again from the minimum.
     */
    @Test
    public void theCursorStopsAtTheRecordedTimeOnATimelineThatStartsAtTheMinimum() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View root = activity.getLayoutInflater().inflate(R.layout.fragment_hands_free, null);
        VideoDurationTimeline timeline = FragmentHandsFreeBinding.bind(root).timeline;
        timeline.setMinTime(5_000L);
        timeline.setMaxTime(25_000L);
        timeline.layout(0, 0, 1000, 48);

        timeline.setCurrentTime(10_000L);
        touch(timeline, MotionEvent.ACTION_DOWN, 100f);
        assertEquals(10_000L, timeline.getCursorTime());
    }

    /**
     * The weatherman overlay with its left edge dimmed (the weatherman dragged against it) draws a dim bar there
     * that has a width.
     */
    @Test
    public void theWeathermanOverlayDrawsAVisibleBarOnADimmedEdge() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        WeathermanOverlayView overlay = new WeathermanOverlayView(activity, Robolectric.buildAttributeSet().build());
        overlay.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        overlay.layout(0, 0, 1000, 1000);
        overlay.setDimEdges(new AnimationDuration(true, false, false, false));
        List<float[]> bars = new ArrayList<>();
        overlay.draw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                bars.add(new float[] {left, top, right, bottom});
            }
        });

        assertEquals(1, bars.size());
        assertEquals(0f, bars.get(0)[0], 0f);
        assertEquals(1000f, bars.get(0)[3], 0f);
        assertTrue(bars.get(0)[2] > 0f);
    }
}
