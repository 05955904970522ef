/*
 * One-shot layout listener that runs a deferred view update, chosen by kind, once the observed
 * view has been laid out, so sizes such as width, height and track length are known. The
 * constructors store an untyped target and payload, and each case casts them to the types it
 * expects, so a kind paired with the wrong objects fails with ClassCastException at layout time.
 * Every case except 10 removes the listener before working. Cases 0 and 7 recompute timeline zoom
 * from a time span, 1 and 8 place pointer views, 3 and 4 refresh thumbnails, 5 sets trim handles,
 * 6 reconfigures a camera overlay and 9 prepares a recorder timeline. Case 2 and the default hand
 * a track start position to a cut view.
 */
package app.captions2;

import android.util.Range;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.layouts.EditorScreenBinding;
import app.camera.ui.ActionBinding;
import app.editor.AdjustTrackData;
import app.timeline.TimelinePointersView;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.cameraui.ui.widget.TimeLineRecorderView;
import com.fenriro.sdk.core.ui.widget.TrackCutView;
import com.fenriro.sdk.ve.thumbs.ThumbnailsInfo;
import com.fenriro.sdk.veui.ui.editor.v2.TimelineVideoContainerV2View;
import com.fenriro.sdk.veui.ui.widget.ThumbnailsView;
import com.fenriro.sdk.veui.ui.widget.music.MediaTrimmerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView;

import ai.clipping2.AdjustTrackState;
import animation3.TimeLineMode;
import app.camera.databinding.FragmentCameraBinding;
import tracks.ClippingRowViews;
import ui.VisibilityCallback;

import java.util.Iterator;
import java.util.List;

public final class LayoutChangeAction implements View.OnLayoutChangeListener {
  /**
   * Selects the branch in onLayoutChange; any value other than 0 to 10, negative ones included,
   * falls to the default case.
   */
  public final int kind;
  /**
   * The data applied by the chosen case; its type depends on kind.
   */
  public final Object payload;
  /**
   * The view or binding that receives the update; its type also depends on kind.
   */
  public final Object target;

  /**
   * Stores the layout as payload and the view as target, so the argument order here is payload
   * first, unlike the general constructor.
   */
  public LayoutChangeAction(LinearLayout layout, View view, int kind) {
    this.kind = kind;
    this.payload = layout;
    this.target = view;
  }

  /**
   * General form: target first, then payload.
   */
  public LayoutChangeAction(Object target, Object payload, int kind) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    switch(this.kind) {
      case 0: {
        view.removeOnLayoutChangeListener(this);
        TimelineVideoContainerV2View timelineVideoContainerV2View = (TimelineVideoContainerV2View) this.target;
        // The divisor is the screen span in whole milliseconds (long arithmetic, truncated).
        // For example, a viewport width of 1000 and 5500 us give 1000/5 = 200. Under 1000 us the
        // divisor is zero, which makes the scale infinite, or NaN with a zero width.
        double scaleTemp = ((double) timelineVideoContainerV2View.getViewportWidth()) / (((ThumbnailsInfo) this.payload).screenSpanUs / 1000L);
        // The old base must be read before setBaseScale overwrites it, because the rescaling below
        // divides by it.
        double previousScale = timelineVideoContainerV2View.getBaseScale();
        timelineVideoContainerV2View.setBaseScale(scaleTemp);
        // While the base scale is still 0, the scale takes the new base directly. After that, it
        // is multiplied by new/old, which keeps any extra zoom. For example, scale 400, base 200
        // and a new base of 100 give scale 200.
        if(previousScale == 0.0) {
          timelineVideoContainerV2View.setScale(scaleTemp);
        }
        else {
          timelineVideoContainerV2View.setScale(scaleTemp / previousScale * timelineVideoContainerV2View.getScale());
        }

        // The resulting scale is stored as previousScale and userScaled is reset before the
        // timeline, when present, receives that value and the views are laid out again.
        timelineVideoContainerV2View.setPreviousScale(timelineVideoContainerV2View.getScale());
        timelineVideoContainerV2View.setUserScaled(false);
        TimeScaleUpdater timeScaleUpdater = timelineVideoContainerV2View.getTimeline();
        if(timeScaleUpdater != null) {
          timeScaleUpdater.applyTimeValue(timelineVideoContainerV2View.getPreviousScale());
        }

        timelineVideoContainerV2View.relayoutViews();
        return;
      }
      case 1: {
        view.removeOnLayoutChangeListener(this);
        // Here payload is the pointers view and target the container, the reverse of case 8.
        TimelinePointersView pointersView = (TimelinePointersView) this.payload;
        TimelineVideoContainerV2View videoContainer = (TimelineVideoContainerV2View) this.target;

        // Centres the pointers vertically. For example, height 120 and minHeight 80 give y=20.
        pointersView.setY((((float)videoContainer.getHeight()) - videoContainer.getMinHeight()) / 2);
        return;
      }
      case 2: {
        // The binding's trackCutView receives the adjusted track's startPosition once layout has
        // finished.
        view.removeOnLayoutChangeListener(this);
        ((EditorScreenBinding) this.target).trackCutView.c(((AdjustTrackData) this.payload).startPosition);
        return;
      }
      case 3: {
        view.removeOnLayoutChangeListener(this);
        ThumbnailsView sps = (ThumbnailsView) this.target;
        // The list replaces the thumbs, and invalidate requests a redraw with them.
        sps.setThumbs((List) this.payload);
        sps.invalidate();
        return;
      }
      case 4: {
        view.removeOnLayoutChangeListener(this);
        ThumbnailsView thumbViews = (ThumbnailsView) this.target;
        // The map is cleared first, so keys from an earlier plan do not linger. Each element's d
        // is added to a running count and its f is stored under count minus 1. For example, d
        // values 3 and 2 put entries at keys 2 and 4.
        SparseArray actionIdx = thumbViews.getWidthScales();
        actionIdx.clear();
        Iterator eatAllUntil = ((com.fenriro.sdk.ve.thumbs.ThumbsPlan) this.payload).c.iterator();
        int thumbCount = 0;
        while(eatAllUntil.hasNext()) {
          com.fenriro.sdk.ve.thumbs.i_2 temp = ((com.fenriro.sdk.ve.thumbs.i_2) eatAllUntil.next());
          thumbCount += temp.d;
          actionIdx.put(thumbCount - 1, temp.f);
        }
        thumbViews.invalidate();
        return;
      }
      case 5: {
        view.removeOnLayoutChangeListener(this);
        MediaTrimmerView mediaTrimmerView = (MediaTrimmerView) this.target;
        Range range = (Range) this.payload;
        // Range bounds are multiplied by the track length. For example, 0.25 with 800 gives 200.
        mediaTrimmerView.setLeftHandlePosition(((Number) range.getLower()).floatValue() * mediaTrimmerView.getTrackLength());
        mediaTrimmerView.setRightHandlePosition(((Number) range.getUpper()).floatValue() * mediaTrimmerView.getTrackLength());
        // Called only after both handles are set, so it runs with the final pair of positions.
        mediaTrimmerView.notifyRangeChanged(false);
        mediaTrimmerView.invalidate();
        return;
      }
      case 6: {
        view.removeOnLayoutChangeListener(this);
        FragmentCameraBinding overlayPanelBinding = (FragmentCameraBinding) this.target;

        // The mode is set first, ahead of the speed, photo, timer and audio updates.
        // updateAudioContainer gets true exactly when getTimelineItems() returns null.
        CameraOverlayView panelView = overlayPanelBinding.cameraOverlay;
        app.camera.ui.CaptureMode panelMode = (app.camera.ui.CaptureMode) this.payload;
        panelView.setCameraMode(panelMode);
        panelView.updateSpeedButtons();
        panelView.updatePhotoButton();
        panelView.updateTimerLabel();
        panelView.notifyCameraMode();
        panelView.updateAudioContainer(panelView.getTimelineItems() == null);
        return;
      }
      case 7: {
        view.removeOnLayoutChangeListener(this);
        TimelineVideoContainerView timelineVideoContainerView = (TimelineVideoContainerView) this.target;
        // Same scheme as case 0, applied to the older container: visible width over the plan's d
        // divided by 1000 in long math. For example, width 900 and d 3000000 give 900/3000 = 0.3.
        // maxZoom takes the new base while the old base is 0 and is otherwise rescaled by new/old,
        // then the current zoom is set to maxZoom.
        double zoom = ((double) timelineVideoContainerView.getVisibleWidth()) / (((com.fenriro.sdk.ve.thumbs.ThumbsPlan) this.payload).d / 1000L);
        double previousZoom = timelineVideoContainerView.getBaseZoom();
        timelineVideoContainerView.setBaseZoom(zoom);
        if (previousZoom == 0.0) {
          timelineVideoContainerView.setMaxZoom(zoom);
        } else {
          timelineVideoContainerView.setMaxZoom(zoom / previousZoom * timelineVideoContainerView.getMaxZoom());
        }
        timelineVideoContainerView.setZoom(timelineVideoContainerView.getMaxZoom());
        // Cleared after every recomputation, before the timeline receives the new zoom.
        timelineVideoContainerView.useAspectRatio = false;
        TimeScaleUpdater timeScaleUpdater = timelineVideoContainerView.getTimeline();
        if (timeScaleUpdater != null) {
          timeScaleUpdater.applyTimeValue(timelineVideoContainerView.getZoom());
        }
        timelineVideoContainerView.refreshViews();
        return;
      }
      case 8: {
        view.removeOnLayoutChangeListener(this);
        android.view.View pointerView = (TimelinePointersView) this.target;
        TimelineVideoContainerView videoContainerV4 = (TimelineVideoContainerView) this.payload;

        // Half the gap between height and getMinWidth(). For example, height 120 and minWidth 80
        // give y=20.
        float f8 = (float) videoContainerV4.getHeight() - videoContainerV4.getMinWidth();
        pointerView.setY(f8 / 2);

        return;
      }
      case 9: {
        view.removeOnLayoutChangeListener(this);
        TimeLineRecorderView TLRview = (TimeLineRecorderView) this.target;

        // removeSegments runs only when a previous mode exists and children are present.
        if (TLRview.getMode() != null && TLRview.getChildCount() > 0) {
          TimeLineRecorderView.Companion.removeSegments(TLRview);
        }
        // The new mode is set only after any old segments are removed, so the removal runs while
        // the previous mode is still in place.
        TLRview.setMode((TimeLineMode) this.payload);
        // The cast binds before the division, so the item width is (int)newWidth / 2 in integer
        // math. For example, maxDuration()=0.5 gives 500, and a maxSegmentWidth of 800 gives 250.
        double newWidth = TLRview.maxDuration() * 1000;
        int width = TLRview.getMaxSegmentWidth();
        if (width > newWidth) {
          TLRview.setItemWidth((int) newWidth / 2);
        } else {
          TLRview.setItemWidth(width);
        }

        return;
      }
      case 10: {

        // This case leaves the listener attached, so the visibility check repeats on every later
        // layout change of the observed view.
        View view2 = (View) this.target;
        if (view2.getVisibility() == View.VISIBLE) {
          // Fails fast when the payload is missing while the target is visible
          ((VisibilityCallback) this.payload).getClass();
        }
        return;
      }
      default: {
        // The target must be a ClippingRowViews whose secondView is a TrackCutView, and the
        // payload an AdjustTrackState whose track start position is passed on.
        view.removeOnLayoutChangeListener(this);
        ((TrackCutView) ((ClippingRowViews) this.target).secondView).c(((AdjustTrackState) this.payload).track.startPosition);
        return;
      }
    }
  }
}
