/*
 * Drag callbacks for range handles on a video timeline: mode 0 drives a
 * TimelineVideoContainerV2View and any other mode drives a TimelineVideoContainerView, both
 * following the same steps. onDragStarted raises the dragged view and reports a video drag to the
 * timeline controller. onDragMoved anchors startX on the first event, auto-scrolls while the
 * finger sits in an edge zone, and otherwise resizes the range by the x delta. onDragEnded clears
 * the anchor, builds a VideoRecordRange from the strip's offset and width, passes it to a
 * controller method, and starts a scroll by an offset taken from the handle's position. startX,
 * scrollTarget and lastScrollTime carry state between these calls, so one instance serves one drag
 * at a time.
 */
package app.captions2;

import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import app.core2.ViewTagsKt;
import app.timeline.DragCallbacks;
import app.timeline.FrameStripView;
import app.timeline.TimelineDragType;
import app.timeline.TimelineListener;
import app.timeline.TimelinePointer;
import app.timeline.TimelinePointersView;

import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View;
import com.fenriro.sdk.veui.ui.editor.v2.TimelineVideoContainerV2View;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView;

import editor.model.VideoRecordRange;

import java.util.List;

public final class TimelineDragListener implements DragCallbacks {
  /**
   * 0 selects the V2 container branch and any other value the older container branch; fixed at
   * construction.
   */
  public final int mode;
  /**
   * Auto-scroll distance built up across onDragMoved ticks and passed to startScroll as the scroll
   * delta.
   */
  public int scrollTarget;
  /**
   * elapsedRealtime of the last tick that started a scroll. It is -1 at construction, so the first
   * move passes the 30 ms gate.
   */
  public long lastScrollTime;
  /**
   * Cast per mode to the matching container type, so a container of the other type fails with
   * ClassCastException.
   */
  public final FrameLayout container;
  /**
   * -1 marks no anchor. It is set by the first move event, moved forward on each resize, and reset
   * when the drag ends.
   */
  public float startX;

  public TimelineDragListener(FrameLayout container, int mode) {
    this.mode = mode;
    this.container = container;
    this.startX = -1.0F;
    this.lastScrollTime = -1L;
  }

  @Override
  public final void onDragEnded(View v, float x) {
    switch(this.mode) {
      case 0:
        TimelineVideoContainerV2View timelineVideoContainerV2View = (TimelineVideoContainerV2View) this.container;
        // Reset here so the next drag's first move sets a fresh anchor.
        this.startX = -1.0F;
        // Computed once and reused below, both to deactivate the pointer and to decide whether
        // this view gets the recomputed range.
        boolean flag = v instanceof TimelinePointersView;
        if(flag) {
          ((TimelinePointersView) v).setPointerActivated(false);
        }

        // A dragged view without a range tag throws, but only after startX has been reset and the
        // pointer deactivated, and before the timeline is touched.
        VideoRecordRange videoRecordRange0 = timelineVideoContainerV2View.getRangeTag(v);
        if(videoRecordRange0 == null) {
          throw new IllegalStateException("Video range is null!");
        }

        TimelinePointersView timelinePointersView = null;
        FrameStripView frameStripView = timelineVideoContainerV2View.findContainer(v);
        long startStamp = Wl.a_2.j(frameStripView.scrollOffset / timelineVideoContainerV2View.getScale());
        // Start comes from the strip's scrollOffset divided by the container's scale. End is start
        // plus the strip width divided by scale, so the range length follows the strip width.
        VideoRecordRange videoRecordRange1 = VideoRecordRange.copy$default(videoRecordRange0, null, null, startStamp, Wl.a_2.j(frameStripView.getLayoutParams().width / timelineVideoContainerV2View.getScale()) + startStamp, null, null, 0.0f, 0xFF9F);
        if(flag) {
          timelinePointersView = (TimelinePointersView)v;
        }

        // Only a pointers view is updated with the new range; other dragged views are left as they
        // are.
        if(timelinePointersView != null) {
          timelinePointersView.updatePointersFromVideo(videoRecordRange1);
        }

        // When a timeline exists, the controller, if any, receives the new range through
        // removeVideo, and time dividers are added again even when there is no controller.
        TimeScaleUpdater timeScaleUpdater = timelineVideoContainerV2View.getTimeline();
        if(timeScaleUpdater != null) {
          TimelineContainerV2View timelineContainerV2View = (TimelineContainerV2View)timeScaleUpdater.layout;
          TimelineController timelineController = timelineContainerV2View.getController();
          if(timelineController != null) {
            timelineController.removeVideo(videoRecordRange1);
          }

          timelineContainerV2View.addTimeDividers();
        }

        // Pointer positions are measured from the view of the first entry of videoViews. When there is no
        // such entry or view, 0 is the origin.
        kotlin.Pair pair = (kotlin.Pair) Fl.o_2.J((List) timelineVideoContainerV2View.getVideoViews());
        TimelinePointersView firstPointers;
        float firstX;
        if(pair != null && (firstPointers = (TimelinePointersView) pair.getSecond()) != null) {
          firstX = firstPointers.getX();
        }
        else {
          firstX = 0.0F;
        }
        TimelinePointer timelinePointer1 = ViewTagsKt.getTagHolder(v);
        int pointerType;
        if(timelinePointer1 == null) {
          pointerType = -1;
        }
        else {
          // LEFT maps to 1 and RIGHT to 2 through the switch map. Any other pointer reads the
          // table's default 0, and an untagged view gives -1.
          pointerType = PointerCursorMap2.$SwitchMap$app$timeline$TimelinePointer[timelinePointer1.ordinal()];
        }

        // Case 1 measures from the strip's right edge (x plus strip width) and case 2 from the
        // view's x. Both are taken relative to firstX and the handle width.
        int offs = pointerType != 1 ? pointerType != 2 ? 0 : Wl.a_2.i(v.getX() - firstX - timelineVideoContainerV2View.getHandleWidth())
                : Wl.a_2.i(v.getX() + timelineVideoContainerV2View.findContainer(v).getLayoutParams().width - firstX - timelineVideoContainerV2View.getHandleWidth());

        // The scroller starts at scrollPosition and moves by offs. For example, a RIGHT handle at
        // x 500 with firstX 100 and handle width 20 hands 380 to Wl.a_2.i. Pointer types 0 and -1
        // give offs 0, so that scroll does not move.
        TimeScaleUpdater scaleUpdater = timelineVideoContainerV2View.getTimeline();
        if(scaleUpdater != null) {
          TimelineContainerV2View timelineContainerV2View1 = (TimelineContainerV2View)scaleUpdater.layout;
          // Any running scroll is stopped first, so the new scroll starts from scrollPosition and does not
          // compete with a leftover auto-scroll.
          timelineContainerV2View1.getScroller().forceFinished(true);
          timelineContainerV2View1.getScroller().startScroll(timelineContainerV2View1.getScrollPosition(), 0, offs, 0);
          // scrollFinished is cleared once the scroll is under way, then invalidate requests a
          // redraw.
          timelineContainerV2View1.setScrollFinished(false);
          timelineContainerV2View1.invalidate();
        }
        return;
      default:
        // Same steps as mode 0 on the older container: zoom replaces scale, the range and strip
        // lookups are static calls, and the controller receives the range through selectSticker.
        TimelineVideoContainerView containerView = (TimelineVideoContainerView) this.container;
        this.startX = -1.0F;
        if(v instanceof TimelinePointersView) {
          ((TimelinePointersView) v).setPointerActivated(false);
        }
        VideoRecordRange originalRange = TimelineVideoContainerView.getRangeTag(v);
        if(originalRange == null) {
          throw new IllegalStateException("Video range is null!");
        }

        FrameStripView fsView = TimelineVideoContainerView.findThumbnailView(v);
        long start = Wl.a_2.j(fsView.scrollOffset / containerView.getZoom());
        VideoRecordRange finalRange = VideoRecordRange.copy$default(originalRange, null, null, start, Wl.a_2.j(fsView.getLayoutParams().width / containerView.getZoom()) + start, null, null, 0.0f, 0xFF9F);

        TimeScaleUpdater TSupd = containerView.getTimeline();
        if(TSupd != null) {
          TimelineContainerView tcontainer = (TimelineContainerView)TSupd.layout;
          // The listener is read from the container's x field. With none, the range is not
          // delivered, and this branch adds no time dividers.
          TimelineListener controller = tcontainer.x;
          if(controller != null) {
            controller.selectSticker(finalRange);
          }
        }

        kotlin.Pair recRange = (kotlin.Pair) Fl.o_2.J((List) containerView.getVideoViews());
        TimelinePointersView firstRangeView;
        float firstRangeX;
        if(recRange != null && (firstRangeView = (TimelinePointersView) recRange.getSecond()) != null) {
          firstRangeX = firstRangeView.getX();
        }
        else {
          firstRangeX = 0.0F;
        }
        TimelinePointer tptr = ViewTagsKt.getTagHolder(v);
        int state;
        if(tptr == null) {
          state = -1;
        }
        else {
          state = PointerCursorMap2.$SwitchMap$app$timeline$TimelinePointer[tptr.ordinal()];
        }

        // dxTech stays 0 unless the handle is LEFT (1) or RIGHT (2), following the same offset
        // rule as mode 0.
        int dxTech = 0;
        if(state == 1) {
          dxTech = Wl.a_2.i(v.getX() + TimelineVideoContainerView.findThumbnailView(v).getLayoutParams().width - firstRangeX - containerView.getHandleWidth());
        }
        else if(state == 2) {
          dxTech = Wl.a_2.i(v.getX() - firstRangeX - containerView.getHandleWidth());
        }

        TimeScaleUpdater scrollUpdater = containerView.getTimeline();
        if(scrollUpdater != null) {
          TimelineContainerView timelineContainerView = (TimelineContainerView)scrollUpdater.layout;
          // The same force-finish, start, flag-clear and invalidate sequence as mode 0 runs on
          // this container's own fields.
          timelineContainerView.M.forceFinished(true);
          timelineContainerView.M.startScroll(timelineContainerView.m0, 0, dxTech, 0);
          timelineContainerView.Q = false;
          timelineContainerView.invalidate();
        }
    }
  }

  @Override
  public final void onDragMoved(View v, float x, float y) {
    switch(this.mode) {
      case 0:
        TimelineVideoContainerV2View videoContainer = (TimelineVideoContainerV2View) this.container;
        Handler mainHandler = videoContainer.getMainHandler();
        Ul.l.f(v, "view");
        // The first move after a start or an end sets the anchor; later moves keep it unless a
        // resize moves it forward.
        if(this.startX == -1.0f) {
          this.startX = x;
        }

        long now = SystemClock.elapsedRealtime();
        int offset = 0;
        // Edge scrolling is checked at most once per 30 ms since the last started scroll. Between
        // checks the local offset is unused and scrollTarget keeps its value.
        if(now - this.lastScrollTime >= 30L) {
          float scroll = videoContainer.getDefaultZoom();
          Scroller scroller = videoContainer.getScroller();
          int inValue = videoContainer.getThumbPadding();
          // The edge zones are the outer fraction defaultZoom of viewportWidth on each side. For example, 0.1
          // and 1000 give left below 100 and right above 900.
          boolean left = x < scroll * ((float)videoContainer.getViewportWidth());
          boolean right = x > (1.0f - scroll) * videoContainer.getViewportWidth();

          // The right zone extends the scroll only while x has not moved back left of startX by
          // more than 2. For example, startX 950 and x 947 give -3, so there is no right scroll.
          // The left zone mirrors this with the sign reversed.
          if(right && x - this.startX >= -2.0f) {
            offset = this.scrollTarget + inValue;
          }
          else if(left && x - this.startX <= 2.0f) {
            offset = this.scrollTarget - inValue;
          }

          // scrollTarget grows by thumbPadding on each tick inside an edge zone, for example 20, 40, 60. It
          // drops to 0 once x leaves both zones.
          this.scrollTarget = offset;
          // A scroll starts only when the target differs from scrollOffset. lastScrollTime advances only
          // then, so a tick that starts no scroll does not delay the next check.
          if(offset - videoContainer.getScrollOffset() != 0) {
            scroller.forceFinished(true);
            scroller.startScroll(videoContainer.getScrollOffset(), 0, this.scrollTarget, 0);
            // This disables scrolling on the container, and the check below reads that flag to
            // choose between resizing and posting the frame callback.
            videoContainer.setScrollEnabled(false);
            this.lastScrollTime = now;
          }
        }

        // While scrolling is enabled, the view moves by the rounded delta since the last event and startX
        // re-anchors, so each event applies only its own distance.
        if(videoContainer.getScrollEnabled()) {
          videoContainer.resizeRangeView(v, Wl.a_2.i(x - this.startX));
          this.startX = x;
          videoContainer.requestLayout();
          return;
        }
        // All pending work on this handler is dropped before frameCallback is posted, so at most one is
        // queued.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.post(videoContainer.getFrameCallback());
        return;
      default:
        // Mirrors mode 0, with alphaRatio as the edge fraction, visibleWidth as the width,
        // handleWidth as the scroll step and layoutRunnable as the posted task.
        TimelineVideoContainerView containerView = (TimelineVideoContainerView) this.container;

        android.os.Handler updateHandler = containerView.getMainHandler();
        Ul.l.f(v, "view");
        if(this.startX == -1.0f) {
          this.startX = x;
        }

        long time = SystemClock.elapsedRealtime();
        if(time - this.lastScrollTime >= 30L) {
          float ratio = containerView.getAlphaRatio();
          Scroller scroller = containerView.getScroller();
          int hw = containerView.getHandleWidth();
          boolean touchingLeft = x < ratio * containerView.getVisibleWidth();
          boolean touchingRight = x > (1.0f - ratio) * containerView.getVisibleWidth();
          int scrollDelta = 0;
          if(touchingRight && x - this.startX >= -2.0f) {
            scrollDelta = this.scrollTarget + hw;
          }
          else if(touchingLeft && x - this.startX <= 2.0f) {
            scrollDelta = this.scrollTarget - hw;
          }

          this.scrollTarget = scrollDelta;
          if(scrollDelta - containerView.getScrollOffset() != 0) {
            scroller.forceFinished(true);
            scroller.startScroll(containerView.getScrollOffset(), 0, this.scrollTarget, 0);
            containerView.setScrollEnabled(false);
            this.lastScrollTime = time;
          }
        }
        if(containerView.getScrollEnabled()) {
          // resizeRange is a static helper that takes the container explicitly; as in mode 0,
          // startX then moves to x.
          TimelineVideoContainerView.resizeRange(containerView, v, Wl.a_2.i(x - this.startX));
          this.startX = x;
          containerView.requestLayout();
          return;
        }
        updateHandler.removeCallbacksAndMessages(null);
        updateHandler.post(containerView.getLayoutRunnable());

    }
  }


  /**
   * Raises the view to elevation 10, which draws it above siblings with lower elevation, activates
   * a pointers view and reports VIDEO_DRAG to the controller. No drag fields are touched here,
   * since startX is set by the first move.
   */
  @Override
  public final void onDragStarted(View v) {
    //Handle dragging start
    switch(this.mode) {
      case 0:

        v.setElevation(10.0f);
        if(v instanceof TimelinePointersView) {

          ((TimelinePointersView) v).setPointerActivated(true);
        }

        TimeScaleUpdater updater = ((TimelineVideoContainerV2View) this.container).getTimeline();
        if(updater != null) {

          TimelineController listener = ((TimelineContainerV2View) updater.layout).getController();
          if(listener != null) {
            // Mode 0 reports the drag through applyEffect with a null second argument, while the
            // other mode uses setDragType.
            listener.applyEffect(TimelineDragType.VIDEO_DRAG, null);
          }
        }
        return;
      default:
        v.setElevation(10.0f);
        if(v instanceof TimelinePointersView) {
          ((TimelinePointersView) v).setPointerActivated(true);
        }
        // Reuses the updater variable declared in the mode 0 case. Both cases share the switch
        // block's scope, so it is assigned here before use.
        updater = ((TimelineVideoContainerView) this.container).getTimeline();
        if(updater != null) {
          TimelineListener controller = ((TimelineContainerView) updater.layout).x;
          if(controller != null) {
            controller.setDragType(TimelineDragType.VIDEO_DRAG);
          }
        }

    }
  }
}
