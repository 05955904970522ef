/*
 * Called from the pinch-scale handler with each new time-per-pixel value. It first computes a
 * scroll correction from the old and new values, then stores the new value in the container and
 * gives it to the effects row. Last, it adds the correction to the scroll position. The fractional
 * part of each correction is carried forward, so a run of small zoom steps does not lose sub-pixel
 * movement.
 */
package app.captions2;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;
import databinding.TimelineContainerV2ViewBinding;
import app.editor4.SelectionMode;
import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;

import kotlin.jvm.internal.Intrinsics;
import math.MathUtils;

/**
 * Applies a new time-per-pixel value and shifts scrollX so the view keeps its place. Kind 0
 * expects TimelineContainerV2View with TimelineContainerV2ViewBinding. Other kinds expect
 * TimelineContainerView with its rows (TimelineContainerView.Rows).
 */
public final class TimeScaleUpdater {
    public final int kind;
    public final ConstraintLayout layout;
    public final LayoutBinding host;
    /**
     * The part of a pixel left over from the previous correction. It is added into the next
     * correction and starts at 0.
     */
    public double remainder;

    public TimeScaleUpdater(ConstraintLayout layout, LayoutBinding binding, int i) {
        this.kind = i;
        this.layout = layout;
        this.host = binding;
    }

    /**
     * The old value is still read from the view until setTimeMsPerPixel runs, so the correction
     * has to be computed before that call.
     */
    public final void applyTimeValue(double d) {
        int i;
        int kind2 = this.kind;
        LayoutBinding binding = this.host;
        ConstraintLayout layout2 = this.layout;
        switch (kind2) {
            case 0:
                TimelineContainerV2View view = (TimelineContainerV2View) layout2;
                // When the old value is 0, no ratio can be formed, so the scroll is not shifted
                // and the carried remainder stays as it was.
                if (view.getTimeMsPerPixel() == 0.0d) {
                    i = 0;
                } else {
                    double d2 = this.remainder;
                    double d3 = view.getScrollPosition();
                    // Shift = (new / old − 1) × scroll + carried remainder, cut to an int. For
                    // example, old 2, new 3, scroll 100 and remainder 0.4 give 0.5 × 100 + 0.4 =
                    // 50.4, so i = 50.
                    double d4 = (d / view.getTimeMsPerPixel()) - 1;
                    double d5 = d4 * d3;
                    i = (int) (d5 + d2);
                    // The cast cuts toward zero, so when the view zooms out the leftover is
                    // negative. For example, −50.4 gives i = −50 and keeps −0.4.
                    this.remainder = (d5 + d2) - ((double) i);
                }
                view.setTimeMsPerPixel(d);
                SelectionMode selectionMode = view.getMode();
                double timeMsPerPixel2 = view.getTimeMsPerPixel();
                long j = view.getTrimPositionMs();
                Intrinsics.checkNotNullParameter("onTimeValueCalculated mode = " + selectionMode + ", timeMsPerPixel = " + timeMsPerPixel2 + ", trimFramePlayerPositionMs = " + j, "message");
                long j2 = view.getTrimPositionMs();
                // In trim-video mode with a positive trim position, scrollX jumps to trim ms ×
                // value + trimAreaStart, capped at maxScrollOffset(). Example: 4000 × 0.5 + 16 = 2016.
                if (j2 > 0 && view.getMode() == SelectionMode.TRIM_VIDEO) {
                    view.setScrollFinished(false);
                    view.setScrollPosition(Math.min(MathUtils.roundToInt(view.getTimeMsPerPixel() * ((int) j2)) + view.getTrimAreaStart(), view.maxScrollOffset()));
                }
                view.addTimeDividers();
                TimelineEffectsContainerView timelineEffectsContainerView = ((TimelineContainerV2ViewBinding) binding).timelineEffectContainerView;
                // The effects row receives the same value and is updated at once through its
                // runnable, so both rows use the new scale.
                timelineEffectsContainerView.scaleValue = d;
                timelineEffectsContainerView.updateRunnable.run();
                // The correction is added after any trim jump above, so in trim mode it moves the
                // view further from the jumped position.
                view.setScrollPosition(view.getScrollPosition() + i);
                TimelineController timelineController = view.getController();
                if (timelineController != null) {
                    // Playback is paused only when a controller is attached. With no controller,
                    // the rescale still completes.
                    timelineController.pause();
                }
                view.invalidate();
                return;
            default:
                // The same correction for the older container. It reads scrollX directly and
                // stores the new value through its delegated property.
                TimelineContainerView timelineContainerView = (TimelineContainerView) layout2;
                if (timelineContainerView.getTimeMsPerPixel3() == 0.0d) {
                    i = 0;
                } else {
                    double d6 = this.remainder;
                    double d7 = timelineContainerView.scrollX;
                    double d8 = (d / timelineContainerView.getTimeMsPerPixel3()) - 1;
                    double d9 = d8 * d7;
                    i = (int) (d9 + d6);
                    this.remainder = (d9 + d6) - ((double) i);
                }
                timelineContainerView.timeMsPerPixelDelegate.setValue(TimelineContainerView.properties[0], d);
                TimelineEffectsContainerView timelineEffectsContainerView2 = ((TimelineContainerView.Rows) binding).effectsContainer;
                timelineEffectsContainerView2.scaleValue = d;
                timelineEffectsContainerView2.updateRunnable.run();
                // Unlike kind 0, this path does no trim jump, no divider rebuild and no playback
                // pause.
                timelineContainerView.scrollX += i;
                timelineContainerView.invalidate();
                return;
        }
    }
}
