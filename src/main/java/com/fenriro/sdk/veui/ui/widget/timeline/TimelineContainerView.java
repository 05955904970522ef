package com.fenriro.sdk.veui.ui.widget.timeline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.TextView;

import app.core2.SegmentsKt;
import app.editor.overlay.TransitionListItem;
import app.editor4.SelectionMode;
import app.timeline.FrameStripView;
import app.timeline.TimelinePointersView;
import app.timeline.TimelineListener;
import app.transition.TransitionData;

import com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta;

import editor.model.VideoRecordRange;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

/**
 * The editor's timeline (first design): the video strip with the effect rows under it, scrolled
 * sideways (scrollX, with the scroller M) and zoomed (scaleFactor within zoomRange; time per pixel
 * in timeMsPerPixelDelegate). The playback position is a pixel offset of timeMsPerPixel; listener
 * hears selections. v0 holds the rows: i the effect rows, j the single-range row.
 */
public class TimelineContainerView extends ConstraintLayout {

    /** The properties of the time scale. */
    public static final KProperty[] properties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TimelineContainerView.class, "timeMsPerPixel", "getTimeMsPerPixel3()D", 0))
    };
    public static final KProperty[] w0 = properties;
    /** The zoom range of scaleFactor. */
    public static final ClosedFloatingPointRange<Float> zoomRange = RangesKt.rangeTo(0.25f, 8f);

    /** Whether a single range is being picked. */
    public boolean H;
    /** Scrolls and flings the timeline sideways. */
    public final OverScroller M;
    public final OverScroller scroller;
    /** Whether the last scroll has settled. */
    public boolean Q = true;
    public boolean scrollSettled = true;
    /** The sideways scroll position in pixels. */
    public int m0;
    public int scrollX;
    /** The left padding of the strip (where time 0 sits). */
    public int o0;
    /** Whether the play control follows playback. */
    public boolean u0 = true;
    /** The zoom. */
    public float scaleFactor = 1f;
    /** Hears selections of clips and transitions (also named listener). */
    public TimelineListener x;
    /** The timeline's rows. */
    public final Rows v0 = new Rows();
    /** The views of the strip. */
    public final Rows binding = v0;
    /** The time scale. */
    public final TimeScale timeMsPerPixelDelegate = new TimeScale();

    private long durationMs;
    private Map engineTimings;
    private ResultVideoThumbsMeta thumbsMeta;
    private SelectionMode selectionMode = SelectionMode.MULTI;

    public TimelineContainerView(Context context) {
        this(context, null);
    }

    public TimelineContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        M = new OverScroller(context);
        scroller = M;
        v0.root = this;
        // The rows its screens reach: the video strip (scaled by this view), the play control, the
        // duration label and the effect rows that the editors bind.
        v0.videoContainer = new TimelineVideoContainerView(context, null);
        v0.videoContainer.setTimeline(new app.captions2.TimeScaleUpdater(this, v0, 1));
        v0.b = new View(context);
        v0.durationText = v0.d = new TextView(context);
        addView(v0.videoContainer);
        addView(v0.b);
        addView(v0.durationText);
        v0.effectsContainer = v0.i = new TimelineEffectsContainerView(context);
        addView(v0.effectsContainer);
        v0.i.b = new camera.usecase.UseCaseHolder(this, new binding.CachedVerification(new View(context), new View(context),
                new View(context), new View(context)), 2);
        // The music editor's video-volume label and single-range row.
        v0.l = new VideoVolumeView(context, null);
        addView(v0.l);
        v0.j = new TimelineSingleView(context);
        addView(v0.j);
        // The add control (ContainerClickAction 0: the listener's clearSelection), at the strip's end.
        v0.actionView = new TextView(context);
        v0.actionView.setText("Add clip");
        v0.actionView.setBackgroundColor(0xFF1565C0);
        v0.actionView.setTextColor(0xFFFFFFFF);
        v0.actionView.setVisibility(GONE);
        LayoutParams actionParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        actionParams.endToEnd = actionParams.bottomToBottom = LayoutParams.PARENT_ID;
        addView(v0.actionView, actionParams);
        com.google.android.gms.internal.mlkit_vision_face_bundled.F_2.g(new app.timeline.ContainerClickAction(this, 0), v0.actionView);
    }

    /** The rows and labels of the timeline. */
    public static final class Rows implements binding.LayoutBinding {
        /** The timeline container the rows belong to. */
        public View root;
        /** The effect rows. */
        public TimelineEffectsContainerView i;
        /** The single-range row. */
        public TimelineSingleView j;
        /** The play control and the duration label. */
        public View b;
        public TextView d;
        public TextView durationText;
        /** The video strip. */
        public TimelineVideoContainerView videoContainer;
        public TimelineEffectsContainerView effectsContainer;
        /** The video-volume label. */
        public VideoVolumeView l;
        /** The add control, shown on the trimmer's timeline only. */
        public TextView actionView;

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** The time one pixel stands for, in milliseconds. */
    public final class TimeScale {
        private double timeMsPerPixel = 10d;

        public void setValue(Object property, double value) {
            timeMsPerPixel = value;
            requestLayout();
            invalidate();
        }

        public double getValue() {
            return timeMsPerPixel;
        }
    }

    /** Enables or disables the play control. */
    public void A(boolean enabled) {
        if (v0.b != null) {
            v0.b.setActivated(enabled);
        }
    }

    /** The strip's width in pixels. */
    public int getContentWidth() {
        double perPixel = getTimeMsPerPixel3();
        return perPixel == 0d ? 0 : (int) Math.round(durationMs / perPixel * scaleFactor);
    }

    /** The sideways scroll position in pixels (scrollX), as the video strip reads it. */
    public int getScrollPosition() {
        return scrollX;
    }

    /** Where time 0 sits on the strip (the left padding o0), as the video strip reads it. */
    public int getCenterX() {
        return o0;
    }

    /** The listener the screens set and read under this name: x. */
    public TimelineListener getListener() {
        return x;
    }

    public void setListener(TimelineListener listener) {
        x = listener;
        // Only the trimmer's listener adds clips there (it opens the gallery); the editors' clear their selection.
        v0.actionView.setVisibility(listener instanceof app.timeline.TrimmerTimelineCallback ? VISIBLE : GONE);
    }

    public double getTimeMsPerPixel3() {
        return timeMsPerPixelDelegate.getValue();
    }

    /** The largest zoom step. */
    public int s() {
        return Math.round(zoomRange.getEndInclusive());
    }

    /** Pixels a millisecond takes at the current zoom. */
    public double t() {
        double perPixel = getTimeMsPerPixel3();
        return perPixel == 0d ? 0d : scaleFactor / perPixel;
    }

    /** Switches between picking one range and many items. */
    public void v(SelectionMode mode) {
        selectionMode = mode;
        H = mode == SelectionMode.SINGLE;
        invalidate();
    }

    /** Scrolls to positionMs. */
    public void w(long positionMs) {
        int x = (int) Math.round(positionMs * t());
        m0 = x;
        scrollX = x;
        invalidate();
    }

    /** Scrolls to positionMs (an int). */
    public void setCurrentPosition(int positionMs) {
        w(positionMs);
    }

    /** The render timings of the engine, shown for debugging. */
    public void setEngineTimings(Map timings) {
        engineTimings = timings;
    }

    /**
     * Takes the video ranges the strip shows (and the transitions between them, which the editors
     * pass empty): the strip spans the ranges' total playback time, with a clip view for each range
     * (a tap selects it) and a mark for each transition (a tap opens it), laid out at this zoom.
     */
    public void z(List<VideoRecordRange> videos, List<? extends Object> transitions) {
        durationMs = SegmentsKt.sumDurations(videos);
        TimelineVideoContainerView strip = v0.videoContainer;
        strip.removeAllViews();
        List<kotlin.Pair<VideoRecordRange, TimelinePointersView>> clips = new ArrayList<>();
        for (VideoRecordRange range : videos) {
            FrameStripView frames = new FrameStripView(getContext());
            frames.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT));
            TimelinePointersView clip = new TimelinePointersView(strip.getLeftHandleRes(), strip.getRightHandleRes(), frames, getContext(), u0);
            clip.setOnClickListener(view -> strip.getFlingAction().invoke(view));
            strip.addView(clip);
            clips.add(new kotlin.Pair<>(range, clip));
        }
        List<kotlin.Pair<TransitionData, TransitionListItem>> marks = new ArrayList<>();
        for (Object transition : transitions) {
            TransitionListItem mark = new TransitionListItem(getContext());
            mark.setTag(transition);
            mark.setOnClickListener(view -> strip.getDragListener().invoke(view));
            strip.addView(mark);
            marks.add(new kotlin.Pair<>((TransitionData) transition, mark));
        }
        strip.setVideoViews(clips);
        strip.setOverlayViews(marks);
        strip.setZoom(t());
        v0.i.Q = v0.i.scaleValue = t();
        strip.refreshViews();
        requestLayout();
        invalidate();
    }

    /** Lays the strip and its effect rows out again once the editor has configured them. */
    public void B() {
        if (v0.i != null) {
            v0.i.h();
        }
        requestLayout();
        invalidate();
    }

    /** The thumbnails of the strip. */
    public void setThumbsMeta(ResultVideoThumbsMeta meta) {
        thumbsMeta = meta;
        requestLayout();
    }

    /**
     * Hands each clip of the strip its thumbnails, looked up by the clip's id (the thumbnail
     * collector's key): a clip missing from the map shows none. Each thumbnail is drawn as wide as
     * the time it stands for in the plan (setThumbsMeta) at this zoom. Before the strip's video
     * row exists there is nothing to fill.
     */
    public void submitThumbs(Map thumbs) {
        TimelineVideoContainerView container = v0.videoContainer;
        if (container == null) {
            return;
        }
        for (kotlin.Pair item : container.getVideoViews()) {
            app.timeline.FrameStripView strip = TimelineVideoContainerView.findThumbnailView((View) item.getSecond());
            VideoRecordRange range = (VideoRecordRange) item.getFirst();
            List frames = (List) thumbs.get(range.mediaId);
            strip.frames = frames != null ? frames : java.util.Collections.emptyList();
            for (Object meta : thumbsMeta != null ? thumbsMeta.videoRangesThumbsMeta : java.util.Collections.emptyList()) {
                com.fenriro.sdk.ve.thumbs.SingleVideoRangeThumbsMeta clip = (com.fenriro.sdk.ve.thumbs.SingleVideoRangeThumbsMeta) meta;
                if (clip.uuid.equals(range.mediaId) && clip.thumbsCount > 0 && strip.frameHeight > 0) {
                    // The last thumbnail covers only its remainder part of a thumbnail's time.
                    strip.frameScale = t() * clip.durationMicroSec / 1000d / (clip.thumbsCount - 1 + clip.lastThumbRemainderPart) / strip.frameHeight;
                }
            }
            strip.invalidate();
        }
    }
}
