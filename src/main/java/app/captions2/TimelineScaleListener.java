/*
 * A pinch-zoom listener for the two timeline containers: kind 0 uses the V2 view, and every other
 * kind uses the older view. onStart turns on ratio mode for the video row and reports a SCALE
 * drag. Each onScale step multiplies the gesture factor by the zoom kept from earlier gestures and
 * clamps the result. It then applies that to the video row and passes the row's new value to its
 * TimeScaleUpdater. onScaleEnd keeps the final zoom as the base for the next gesture and sends
 * thumbnail parameters to the timeline.
 */
package app.captions2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.ui.RangeCoercions;
import app.editor4.ThumbParams;
import app.gesture.ScaleListener;
import app.timeline.TimelineDragType;
import app.timeline.TimelineListener;
import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View;
import com.fenriro.sdk.veui.ui.editor.v2.TimelineVideoContainerV2View;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView;

public final class TimelineScaleListener implements ScaleListener {
    /**
     * The zoom reached at the end of the last gesture, which the next gesture's factor multiplies.
     * All three scale fields start at 1.
     */
    public float baseScale;
    /**
     * The clamped zoom from the most recent applied step. onScaleEnd copies it into baseScale.
     */
    public float currentScale;
    /**
     * The gesture factor at the most recent applied step. Later factors are compared against it to
     * skip tiny changes.
     */
    public float lastScale;
    public final ConstraintLayout layout;
    public final int kind;

    public TimelineScaleListener(ConstraintLayout constraintLayout, int i) {
        this.kind = i;
        this.layout = constraintLayout;
        this.baseScale = 1.0f;
        this.lastScale = 1.0f;
        this.currentScale = 1.0f;
    }

    @Override
    public final void onScaleEnd() {
        switch (kind) {
            case 0:
                // Saving currentScale here lets the next gesture continue from this zoom rather
                // than starting again from baseScale's old value.
                this.baseScale = this.currentScale;
                TimelineVideoContainerV2View videoView = ((TimelineContainerV2View) this.layout).getBinding().timelineVideoContainerView;
                TimeScaleUpdater timeline = videoView.getTimeline();
                if (timeline != null) {
                    // The width ratio is viewport width over content width; for example, 1080 of
                    // 4320 gives 0.25. The last argument is the current scale divided by the
                    // previous scale.
                    ThumbParams thumbParams = new ThumbParams(videoView.getContentWidth(), videoView.getMinHeight(), ((double) videoView.getViewportWidth()) / ((double) videoView.getContentWidth()), videoView.getScale() / videoView.getPreviousScale());
                    // The updater's layout is the parent V2 container, so the parameters reach its
                    // controller. If the updater or the controller is missing, they are dropped.
                    TimelineController timelineController = ((TimelineContainerV2View) timeline.layout).getController();
                    if (timelineController != null) {
                        timelineController.setTrack(thumbParams);
                        return;
                    }
                    return;
                }
                return;
            default:
                this.baseScale = this.currentScale;
                TimelineVideoContainerView timelineVideoContainerView = ((TimelineContainerView) this.layout).binding.videoContainer;
                TimeScaleUpdater timeline2 = timelineVideoContainerView.getTimeline();
                if (timeline2 != null) {
                    // The same parameters for the older row: frame width, minimum width, visible
                    // width over frame width, and zoom over base zoom.
                    ThumbParams thumbParams2 = new ThumbParams(timelineVideoContainerView.getFrameWidth(), timelineVideoContainerView.getMinWidth(), ((double) timelineVideoContainerView.getVisibleWidth()) / ((double) timelineVideoContainerView.getFrameWidth()), timelineVideoContainerView.getZoom() / timelineVideoContainerView.getBaseZoom());
                    TimelineListener timelineListener = ((TimelineContainerView) timeline2.layout).x;
                    if (timelineListener != null) {
                        timelineListener.setTrimMode(thumbParams2);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onScale(float f) {
        switch (kind) {
            case 0:
                // A step is skipped when the factor has moved 0.005 or less since the last applied
                // step; for example, 1.203 after 1.200. lastScale changes only when a step is
                // applied, so slow drift builds up until it passes the threshold.
                if (Math.abs(f - this.lastScale) > 0.005) {
                    // Clamps base × factor into the allowed range. For example, a base of 2 and a
                    // factor of 1.5 give 3, which is lowered to the range's top if 3 lies above
                    // it.
                    float floatValue = ((Number) RangeCoercions.coerceInComparableRange(Float.valueOf(this.baseScale * f), TimelineContainerV2View.Companion.getScaleRange())).floatValue();
                    this.currentScale = floatValue;
                    TimelineVideoContainerV2View videoView = ((TimelineContainerV2View) this.layout).getBinding().timelineVideoContainerView;
                    // The row's scale becomes the clamped zoom times its previous scale.
                    videoView.setScale(floatValue * videoView.getPreviousScale());
                    TimeScaleUpdater timeline = videoView.getTimeline();
                    if (timeline != null) {
                        // The updater is given the scale only after setScale, so time-per-pixel
                        // and the scroll correction follow the new value before the views are laid
                        // out again.
                        timeline.applyTimeValue(videoView.getScale());
                    }
                    videoView.relayoutViews();
                    this.lastScale = f;
                }
                return;
            default:
                if (Math.abs(f - this.lastScale) > 0.005) {
                    // The same clamp, against the older container's zoom range. The row's zoom
                    // then becomes this value times its base zoom.
                    float floatValue2 = ((Number) RangeCoercions.coerceInComparableRange(Float.valueOf(this.baseScale * f), TimelineContainerView.zoomRange)).floatValue();
                    this.currentScale = floatValue2;
                    TimelineVideoContainerView timelineVideoContainerView = ((TimelineContainerView) this.layout).binding.videoContainer;
                    timelineVideoContainerView.setZoom(floatValue2 * timelineVideoContainerView.getBaseZoom());
                    TimeScaleUpdater timeline2 = timelineVideoContainerView.getTimeline();
                    if (timeline2 != null) {
                        timeline2.applyTimeValue(timelineVideoContainerView.getZoom());
                    }
                    timelineVideoContainerView.refreshViews();
                    this.lastScale = f;
                }
                return;
        }
    }

    @Override
    public final void onStart() {
        switch (kind) {
            case 0:
                TimelineContainerV2View timelineContainerV2View = (TimelineContainerV2View) this.layout;
                // Ratio mode is turned on at the start of the gesture, before any onScale step
                // runs.
                timelineContainerV2View.getBinding().timelineVideoContainerView.setUseRatio(true);
                TimelineController timelineController = timelineContainerV2View.getController();
                if (timelineController != null) {
                    // The controller is told that a SCALE drag has begun. With no controller, the
                    // gesture still goes ahead.
                    timelineController.applyEffect(TimelineDragType.SCALE, null);
                    return;
                }
                return;
            default:
                TimelineContainerView timelineContainerView = (TimelineContainerView) this.layout;
                // The older container sets the flag directly and reports the SCALE drag through
                // its listener's setDragType rather than applyEffect.
                timelineContainerView.binding.videoContainer.useAspectRatio = true;
                TimelineListener timelineListener = timelineContainerView.x;
                if (timelineListener != null) {
                    timelineListener.setDragType(TimelineDragType.SCALE);
                    return;
                }
                return;
        }
    }
}
