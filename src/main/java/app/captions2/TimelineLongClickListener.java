/*
 * A long-click handler shared by timeline rows and gallery items. The receiver is held as a plain
 * Object and cast by kind. For the video rows (kinds 0 and 2), a long press on a tagged range
 * either starts a drag or, when the view's pointer tag is EFFECT, asks the timeline to select that
 * video range. Kind 1 starts a drag on any tagged effect view. The default kind hands a bound
 * gallery item to the holder's check listener.
 */
package app.captions2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.editor.ActionLambda;
import app.gallery.ui.MediaViewHolder;
import app.media2.GalleryResource;
import app.timeline.DragTouchListener;
import app.timeline.TimelineListener;
import app.timeline.TimelinePointer;
import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View;
import com.fenriro.sdk.veui.ui.editor.v2.TimelineVideoContainerV2View;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView;
import editor.model.VideoRecordRange;
import app.core2.ViewTagsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineLongClickListener implements View.OnLongClickListener {
    public final int kind;
    /**
     * Cast by kind to a V2 video container, an effects container, an older video container or a
     * media view holder. A mismatched kind throws ClassCastException.
     */
    public final Object target;

    public TimelineLongClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                TimelineVideoContainerV2View timelineVideoContainerV2View = (TimelineVideoContainerV2View) obj;
                int defaultIndex = TimelineVideoContainerV2View.DEFAULT_INDEX;
                // The pressed view must be non-null, because its tags hold both the range and the
                // pointer.
                Intrinsics.checkNotNull(view);
                // A view without a range tag is not a timeline item, so the press is ignored.
                VideoRecordRange videoRecordRange = timelineVideoContainerV2View.getRangeTag(view);
                if (videoRecordRange != null) {
                    // A missing pointer tag defaults to EFFECT and is written back, so later reads
                    // of the tag return the same value.
                    TimelinePointer pointer = ViewTagsKt.getTagHolder(view);
                    if (pointer == null) {
                        pointer = TimelinePointer.EFFECT;
                    }
                    ViewTagsKt.setTagHolder(view, pointer);
                    // Because of that default, an untagged view always takes the select branch.
                    // Only a view already tagged with a different pointer starts a drag.
                    if (ViewTagsKt.getTagHolder(view) != TimelinePointer.EFFECT) {
                        // The offset is set to zero before the drag starts.
                        timelineVideoContainerV2View.lastOffset = 0;
                        DragTouchListener gestureHandler = timelineVideoContainerV2View.getGestureHandler();
                        // The pressed view is stored on the handler before the listener is
                        // notified. Any lookup of the pressed view inside onDragStarted therefore
                        // finds this one.
                        gestureHandler.pressedView = view;
                        gestureHandler.listener.onDragStarted(view);
                    } else {
                        // Selection goes through the row's TimeScaleUpdater. Its layout is the
                        // parent V2 timeline, whose controller selects the range. A missing
                        // updater or controller makes this a no-op.
                        TimeScaleUpdater timeScaleUpdater = timelineVideoContainerV2View.getTimeline();
                        if (timeScaleUpdater != null) {
                            TimelineController timelineController = ((TimelineContainerV2View) timeScaleUpdater.layout).getController();
                            if (timelineController != null) {
                                timelineController.selectVideo(videoRecordRange);
                            }
                        }
                    }
                }
                // Returning false leaves the press unconsumed, so the platform can still treat it
                // as a click when the finger lifts.
                return false;
            case 1:
                TimelineEffectsContainerView timelineEffectsContainerView = (TimelineEffectsContainerView) obj;
                int effectsDefaultIndex = TimelineEffectsContainerView.DEFAULT_INDEX;
                Intrinsics.checkNotNull(view);
                // Unlike the video rows, the pointer tag does not choose a branch here. The tag is
                // only defaulted, and any view with a range starts a drag.
                if (TimelineEffectsContainerView.getRangeTag(view) != null) {
                    TimelinePointer pointer2 = ViewTagsKt.getTagHolder(view);
                    if (pointer2 == null) {
                        pointer2 = TimelinePointer.EFFECT;
                    }
                    ViewTagsKt.setTagHolder(view, pointer2);
                    DragTouchListener dragTouchListener = timelineEffectsContainerView.dragHandler;
                    dragTouchListener.pressedView = view;
                    dragTouchListener.listener.onDragStarted(view);
                }
                return false;
            case 2:
                TimelineVideoContainerView timelineVideoContainerView = (TimelineVideoContainerView) obj;
                TimelineVideoContainerView.Companion videoDefaultIndex = TimelineVideoContainerView.Companion;
                Intrinsics.checkNotNull(view);
                VideoRecordRange videoRecordRange2 = TimelineVideoContainerView.getRangeTag(view);
                if (videoRecordRange2 != null) {
                    TimelinePointer pointer3 = ViewTagsKt.getTagHolder(view);
                    if (pointer3 == null) {
                        pointer3 = TimelinePointer.EFFECT;
                    }
                    ViewTagsKt.setTagHolder(view, pointer3);
                    if (ViewTagsKt.getTagHolder(view) != TimelinePointer.EFFECT) {
                        // Set to zero before the drag starts, as lastOffset is in kind 0.
                        timelineVideoContainerView.pendingOffset = 0;
                        DragTouchListener dragTouchListener2 = timelineVideoContainerView.gestureHelper;
                        dragTouchListener2.pressedView = view;
                        dragTouchListener2.listener.onDragStarted(view);
                    } else {
                        TimeScaleUpdater timeScaleUpdater2 = timelineVideoContainerView.getTimeline();
                        if (timeScaleUpdater2 != null) {
                            // The listener read from the parent container may be null. In that
                            // case nothing is selected and the press is still left unconsumed.
                            TimelineListener timelineListener = ((TimelineContainerView) timeScaleUpdater2.layout).x;
                            if (timelineListener != null) {
                                timelineListener.selectVideo(videoRecordRange2);
                            }
                        }
                    }
                }
                return false;
            default:
                MediaViewHolder mediaViewHolder = (MediaViewHolder) obj;
                GalleryResource media = mediaViewHolder.media;
                // A holder with no bound resource ignores the press but still returns true.
                if (media != null) {
                    ActionLambda actionLambda = mediaViewHolder.checkListener;
                    ConstraintLayout constraintLayout = (ConstraintLayout) mediaViewHolder.binding.root;
                    // Asserts that the root is non-null, then passes the root together with the
                    // resource to the holder's check listener.
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                    actionLambda.l(constraintLayout, media);
                }
                // Returning true consumes the long press, so the platform does not also fire a
                // click for it.
                return true;
        }
    }
}
