/*
 * Positions a label over the hands-free timeline after a layout pass. Each listener removes itself
 * on its first callback, copies the timeline's hit rectangle into the fragment's shared hitRect,
 * and moves a label to the x that matches its duration. Id 0 moves positionLabel. Any other id
 * moves timerLabel and sets the alpha of positionLabel and durationLabel from how close timerLabel
 * sits to each.
 */
package app.camera.ui;

import android.graphics.Rect;
import android.view.View;

import com.fenriro.sdk.cameraui.ui.widget.VideoDurationTimeline;

import databinding.FragmentHandsFreeBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.math.MathUtils;

public final class TimelineLayoutListener implements View.OnLayoutChangeListener {
    /**
     * 0 places positionLabel; any other value places timerLabel and adjusts the side labels'
     * alpha.
     */
    public final int id;
    public final FragmentHandsFreeBinding binding;
    public final HandsFreeFragment fragment;
    /**
     * Fixed at construction; each listener places its label for this one duration.
     */
    public final long duration;

    public TimelineLayoutListener(FragmentHandsFreeBinding binding, HandsFreeFragment fragment, long duration, int id) {
        this.id = id;
        this.binding = binding;
        this.fragment = fragment;
        this.duration = duration;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.id) {
            case 0:
                {
                    // Removing itself first makes the listener one-shot, so later layout passes do
                    // not move the label again.
                    view.removeOnLayoutChangeListener(this);
                    FragmentHandsFreeBinding binding = this.binding;
                    View timelineView = binding.timeline;
                    HandsFreeFragment fragment = this.fragment;
                    // Overwrites the fragment's shared hitRect, which both ids write.
                    timelineView.getHitRect(fragment.getHitRect());
                    float width = binding.positionLabel.getWidth();
                    float two = 2;
                    // The label is centred on the duration's x, then clamped between rect.left and
                    // rect.right minus the label width. For example, with rect 100..500 and label
                    // width 40, offset 0 gives 80, raised to 100, and offset 390 gives 470,
                    // lowered to 460.
                    float halfWidth = width / two;
                    VideoDurationTimeline timeline = binding.timeline;
                    // With minDuration 3000, a duration of 2000 uses timeToX(0), the timeline
                    // start, while a duration of 5000 uses timeToX(2000).
                    long minDuration = timeline.getMinTime();
                    // The label shows at least minDuration, and the timeline starts at minDuration.
                    float offset = timeline.timeToX(Math.max(minDuration, this.duration) - minDuration);
                    Rect rect = fragment.getHitRect();
                    int rectLeft = rect.left;
                    // Keep the marker inside the timeline bounds
                    float x = MathUtils.clamp(rectLeft - halfWidth + offset, rectLeft, rect.right - two * halfWidth);
                    binding.positionLabel.setX(x);
                    return;
                }
            default:
                {
                    view.removeOnLayoutChangeListener(this);
                    FragmentHandsFreeBinding binding = this.binding;
                    View timelineView = binding.timeline;
                    HandsFreeFragment fragment = this.fragment;
                    timelineView.getHitRect(fragment.getHitRect());
                    // An empty rectangle, one with zero or negative width or height, skips both
                    // placement and alpha changes. Id 0 places its label without this check.
                    if (!fragment.getHitRect().isEmpty()) {
                        float width = binding.timerLabel.getWidth();
                        float two = 2;
                        float halfWidth = width / two;
                        VideoDurationTimeline timeline = binding.timeline;
                        float offset = timeline.timeToX(this.duration - timeline.getMinTime());
                        Rect rect = fragment.getHitRect();
                        int rectLeft = rect.left;
                        float x = MathUtils.clamp(rectLeft - halfWidth + offset, rectLeft, rect.right - two * halfWidth);
                        binding.timerLabel.setX(x);
                        // Fade the side labels when the current duration marker overlaps them
                        View minLabel = binding.positionLabel;
                        View current = binding.timerLabel;
                        Intrinsics.checkNotNullExpressionValue(current, "handsFreeTimelineCurrentDuration");
                        // A visibility of 0 is View.VISIBLE. The alpha is the gap from
                        // positionLabel's right edge to x, measured in positionLabel widths. With
                        // positionLabel at 0 and width 50, x 100 gives (100 - 0 - 50) / 50 = 1 and
                        // x 75 gives 0.5. A timerLabel that is not visible leaves alpha at 1.
                        minLabel.setAlpha(current.getVisibility() == 0 ? (x - minLabel.getX() - minLabel.getWidth()) / minLabel.getWidth() : 1.0F);
                        View maxLabel = binding.durationLabel;
                        View currentLabel = binding.timerLabel;
                        Intrinsics.checkNotNullExpressionValue(currentLabel, "handsFreeTimelineCurrentDuration");
                        // durationLabel uses the gap from timerLabel's right edge to its own left
                        // edge, divided by its width. durationLabel at 400 with width 50 and
                        // timerLabel at 320 with width 40 give (400 - 320 - 40) / 50 = 0.8.
                        maxLabel.setAlpha(currentLabel.getVisibility() == 0 ? (maxLabel.getX() - x - binding.timerLabel.getWidth()) / maxLabel.getWidth() : 1.0F);
                    }
                    return;
                }
        }
    }
}
