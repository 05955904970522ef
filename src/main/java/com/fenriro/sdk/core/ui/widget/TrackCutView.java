package com.fenriro.sdk.core.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import app.crop.gesture.CropGestureListener;
import app.editor2.IndexListener;
import app.editor2.TimeRangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks which part of a music track plays under the video: the track's sound wave scrolls under a
 * window as long as the video (the view's width), so the scroll position is the start of the cut.
 * While the user scrolls o0 hears the start time; when the scroll settles p0 hears the whole range.
 * e moves the playback cursor inside the window.
 */
public class TrackCutView extends View {

    /** Scrolls and flings the track. */
    public final OverScroller b;
    /** The largest scroll position (the track end reaches the window end). */
    public int H;
    /** Whether the last gesture was a drag (cleared by a fling). */
    public boolean q0;
    /** Hears the start time while the track moves. */
    public TimeRangeListener o0;
    /** Hears the cut range when the track stops. */
    public TimeRangeListener p0;
    /** How many milliseconds one wave sample covers; 0 spreads the samples over the track. */
    public int r0;
    /** Hears how many wave samples the track needs once the view knows its size. */
    public IndexListener indexListener;

    private final GestureDetector gestures;
    private final List<Float> wave = new ArrayList<>();
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint windowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long audioDurationMs;
    private long videoDurationMs;
    private long playbackPositionMs = -1L;
    private boolean flinging;

    public TrackCutView(Context context) {
        this(context, null);
    }

    public TrackCutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = new OverScroller(context);
        gestures = new GestureDetector(context, new CropGestureListener(this, 1));
        float density = getResources().getDisplayMetrics().density;
        wavePaint.setColor(Color.WHITE);
        wavePaint.setStrokeWidth(2f * density);
        wavePaint.setStrokeCap(Paint.Cap.ROUND);
        windowPaint.setColor(Color.WHITE);
        windowPaint.setStyle(Paint.Style.STROKE);
        windowPaint.setStrokeWidth(2f * density);
        cursorPaint.setColor(Color.YELLOW);
        cursorPaint.setStrokeWidth(2f * density);
    }

    /** Pixels a millisecond of track takes: the window (view width) holds the video length. */
    private float pxPerMs() {
        return videoDurationMs <= 0L ? 0f : getWidth() / (float) videoDurationMs;
    }

    /** The track time at scroll position scrollX. */
    public long a(int scrollX) {
        float pxPerMs = pxPerMs();
        return pxPerMs == 0f ? 0L : (long) (scrollX / pxPerMs);
    }

    /** Reports the cut that starts at scroll position scrollX to p0: its start and its length. */
    public void b(int scrollX, boolean fromUser) {
        if (p0 != null) {
            long start = a(scrollX);
            p0.onRangeChanged(start, Math.min(audioDurationMs - start, videoDurationMs), fromUser);
        }
    }

    /** Scrolls so that the cut starts at startMs. */
    public void c(long startMs) {
        int x = Math.round(startMs * pxPerMs());
        scrollTo(Math.max(0, Math.min(H, x)), 0);
        invalidate();
    }

    /** Sets the track length and the video (window) length. */
    public void d(long audioDurationMs, long videoDurationMs) {
        this.audioDurationMs = audioDurationMs;
        this.videoDurationMs = videoDurationMs;
        updateRange();
        reportSampleCount();
        invalidate();
    }

    /** Moves the playback cursor to positionMs of the track. */
    public void e(Long positionMs) {
        playbackPositionMs = positionMs;
        invalidate();
    }

    /** Sets the sound wave (amplitudes, drawn relative to the largest). */
    public void f(List samples) {
        wave.clear();
        for (Object sample : samples) {
            wave.add(((Number) sample).floatValue());
        }
        requestLayout();
        invalidate();
    }

    private void updateRange() {
        H = Math.max(0, Math.round((audioDurationMs - videoDurationMs) * pxPerMs()));
        if (getScrollX() > H) {
            scrollTo(H, 0);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateRange();
        reportSampleCount();
    }

    /**
     * Tells indexListener, or else p0 where it hears that too, how many wave samples fill the track, one bar
     * every two bar widths.
     */
    private void reportSampleCount() {
        float trackWidth = audioDurationMs * pxPerMs();
        IndexListener listener = indexListener != null ? indexListener : p0 instanceof IndexListener ? (IndexListener) p0 : null;
        if (listener != null && trackWidth > 0f) {
            float barSpacing = 2f * wavePaint.getStrokeWidth();
            listener.onIndexChanged(Math.max(1, Math.round(trackWidth / barSpacing)));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            flinging = false;
        }
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && b.isFinished()) {
            b(getScrollX(), true);
        } else if (action == MotionEvent.ACTION_UP) {
            flinging = true;
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (b.computeScrollOffset()) {
            scrollTo(b.getCurrX(), 0);
            if (o0 != null) {
                o0.onTimeChanged(a(getScrollX()));
            }
            postInvalidateOnAnimation();
        } else if (flinging) {
            flinging = false;
            b(getScrollX(), true);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pxPerMs = pxPerMs();
        float centerY = getHeight() / 2f;
        if (!wave.isEmpty() && pxPerMs > 0f) {
            float max = 0f;
            for (float sample : wave) {
                max = Math.max(max, Math.abs(sample));
            }
            float msPerSample = r0 > 0 ? r0 : audioDurationMs / (float) wave.size();
            for (int i = 0; i < wave.size(); i++) {
                float x = i * msPerSample * pxPerMs;
                float half = max == 0f ? 0f : Math.abs(wave.get(i)) / max * centerY;
                canvas.drawLine(x, centerY - half, x, centerY + half, wavePaint);
            }
        }
        int left = getScrollX();
        canvas.drawRect(left, 0f, left + getWidth(), getHeight(), windowPaint);
        if (playbackPositionMs >= 0L) {
            float x = playbackPositionMs * pxPerMs;
            canvas.drawLine(x, 0f, x, getHeight(), cursorPaint);
        }
    }
}
