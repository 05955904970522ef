/*
 * Holds the views of the editor V2 timeline container in public final fields. The class has no
 * lookup method of its own: whoever builds it finds each view and passes all fourteen to the
 * constructor, which stores them as given without checking for null. It implements LayoutBinding
 * rather than ViewBinding. getRoot hands back the container itself typed as a plain View, while
 * the root field keeps its TimelineContainerV2View type.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import binding.LayoutBinding;

import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View;
import com.fenriro.sdk.veui.ui.editor.v2.TimelineVideoContainerV2View;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineSingleView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of the editor V2 timeline container, as looked up by TimelineContainerV2View: header,
 * durations row and overlay, gallery button and its action area, current and total duration,
 * player line, start and end edges, and the effects, single and video timelines.
 */
public final class TimelineContainerV2ViewBinding implements LayoutBinding {
    public final TimelineContainerV2View root;
    public final View headerView;
    public final LinearLayout durationsLayout;
    public final View durationsOverlayView;
    public final AppCompatImageView galleryButton;
    public final View galleryActionView;
    /**
     * The current and total duration labels share the type MaterialTextView, so only their
     * position in the constructor's argument list tells them apart.
     */
    public final MaterialTextView timelineContainerCurrentDuration;
    public final View timelineContainerPlayerLine;
    public final MaterialTextView timelineContainerTotalDuration;
    public final View timelineStartEdgeView;
    public final View timelineEndEdgeView;
    public final TimelineEffectsContainerView timelineEffectContainerView;
    public final TimelineSingleView timelineSingleTimelineView;
    public final TimelineVideoContainerV2View timelineVideoContainerView;

    /**
     * Six parameters are plain View and two are MaterialTextView, so the compiler cannot catch two
     * of them being swapped. Keep the argument order matched to the field list when calling it.
     */
    public TimelineContainerV2ViewBinding(TimelineContainerV2View root, View headerView, LinearLayout durationsLayout, View durationsOverlayView, AppCompatImageView galleryButton, View galleryActionView, MaterialTextView timelineContainerCurrentDuration, View timelineContainerPlayerLine, MaterialTextView timelineContainerTotalDuration, View timelineStartEdgeView, View timelineEndEdgeView, TimelineEffectsContainerView timelineEffectContainerView, TimelineSingleView timelineSingleTimelineView, TimelineVideoContainerV2View timelineVideoContainerView) {
        this.root = root;
        this.headerView = headerView;
        this.durationsLayout = durationsLayout;
        this.durationsOverlayView = durationsOverlayView;
        this.galleryButton = galleryButton;
        this.galleryActionView = galleryActionView;
        this.timelineContainerCurrentDuration = timelineContainerCurrentDuration;
        this.timelineContainerPlayerLine = timelineContainerPlayerLine;
        this.timelineContainerTotalDuration = timelineContainerTotalDuration;
        this.timelineStartEdgeView = timelineStartEdgeView;
        this.timelineEndEdgeView = timelineEndEdgeView;
        this.timelineEffectContainerView = timelineEffectContainerView;
        this.timelineSingleTimelineView = timelineSingleTimelineView;
        this.timelineVideoContainerView = timelineVideoContainerView;
    }

    /**
     * The root field gives the same object with its TimelineContainerV2View type, without a cast.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
