/*
 * Tracks whether a touch stream is pressed, for StickerView's interaction checks, and commits the
 * sticker's pending scale when the touch lifts. On lift or cancel it resets the ScaleState start
 * point and runs the same start and end check the sticker uses. The Handler is created on the
 * constructing thread and posts a HideHintRunnable as the finger moves.
 */
package app.sticker;

import app.tasks.HideHintRunnable;

import app.common.kotlin.Intrinsics;
import app.core4.TaggedHolder;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public final class TouchHandler implements View.OnTouchListener {
   public final Handler handler;
   public MotionEvent lastEvent;
   public boolean pressed;
   public final ScaleState state;

   public TouchHandler(ScaleState state) {
      this.state = state;
      this.handler = new Handler();
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(event, "event");
      this.lastEvent = event;
      switch(event.getActionMasked()) {
      // DOWN (0) sets pressed. UP (1) and CANCEL (3) clear it.
      case 0:
         this.pressed = true;
         break;
      case 1:
      case 3:
         this.pressed = false;
         ScaleState state = this.state;
         // The start point goes back to the -1 unset marker.
         state.startX = -1.0F;
         state.startY = -1.0F;
         StickerView sticker = state.view;
         // The clamped target becomes the base that the next pinch multiplies in onScaleGesture.
         sticker.scale = sticker.targetScale;
         // Notifies the listener when an interaction ends or starts after a resize.
         if (!sticker.zoomDetector.primed && !sticker.rotateDetector.primed && !sticker.moveDetector.primed && !sticker.touchHandler.pressed) {
            if (sticker.touching) {
               sticker.resized = false;
               sticker.touching = false;
               TaggedHolder listener = sticker.listener;
               if (listener != null) {
                  listener.onInteractionEnd();
               }
            }
         } else if (!sticker.touching && sticker.resized) {
            sticker.touching = true;
            TaggedHolder listener = sticker.listener;
            if (listener != null) {
               listener.onInteractionStart();
            }
         }
         break;
      case 2:
         // MOVE (2) drops every pending callback and message before posting again. At most one
         // runnable stays queued, and it is the one posted for the latest move.
         Handler handler = this.handler;
         handler.removeCallbacksAndMessages((Object)null);
         handler.post(new HideHintRunnable(this, 19));
      }

      // Every event is consumed, whatever its action.
      return true;
   }
}
