/*
 * Shared callback holding a payload object and an int, where kind picks one of four unrelated
 * jobs. These are storing insets and applying a top inset on an InteractionOnVideoFragment,
 * pushing playback progress to the playing track's row, moving focus from a keyboard action, and
 * shifting a touch event before forwarding it to the activity. The payload is cast to the type
 * each kind expects, so kind and payload must match at construction.
 */
package app.interaction;

import app.garnerex.MusicBrowserFragment;
import app.tracks.TrackState;
import app.tracks.ui.TrackListAdapter;
import app.tracks.ui.TrackViewHolder;
import captions.CaptionsBottomSheet;

import androidx.compose.foundation.text.KeyboardActionScope;

import El.C_2;

import android.view.MotionEvent;
import android.view.WindowInsets;

import app.core2.FocusMover;

import java.util.Iterator;
import java.util.List;

import t4.k0_2;

public final class MultiCallback implements Tl.k_2 {
   public final Object payload;
   public final int extra;
   public final int kind;

   public MultiCallback(int extra, int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
      this.extra = extra;
   }

    /**
     * Shortcut for kind 3, the touch-forwarding job handled by the default branch.
     */
    public MultiCallback(int extra, CaptionsBottomSheet payload) {
      this.kind = 3;
      this.extra = extra;
      this.payload = payload;
   }

   @Override
   public final Object a(Object value) {
      int kind = this.kind;
      switch (kind) {
      case 0:
         {
            InteractionOnVideoFragment fragment = (InteractionOnVideoFragment)this.payload;
            int topInset = this.extra;
            WindowInsets insets = (WindowInsets)value;
            Ul.l.f(insets, "insets");
            // Insets are stored before the inset is applied, so later top-inset requests in
            // InteractionCallback take the direct path.
            fragment.lastWindowInsets = insets;
            fragment.applyTopInset(topInset);
            return C_2.a;
         }
      case 1:
         {
            MusicBrowserFragment fragment = (MusicBrowserFragment)this.payload;
            Integer progress = (Integer)value;
            int offset = this.extra;
            List currentList = ((TrackListAdapter)((El.h_2)fragment.retryAction).getValue()).differ.currentList;
            Ul.l.e(currentList, "getCurrentList(...)");
            Iterator iterator = currentList.iterator();
            // Linear search for the first track flagged isPlaying; playingIndex ends as its index,
            // or -1 when nothing plays.
            int playingIndex = 0;
            while (true) {
               if (!iterator.hasNext()) {
                  playingIndex = -1;
                  break;
               }
               if (((TrackState)iterator.next()).isPlaying) {
                  break;
               }
               playingIndex++;
            }

            // Row position is offset + playingIndex - 1, so offset 2 and playing index 3 give row
            // 4. With no playing track the lookup still runs, but the check below ignores its
            // result.
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = fragment.getBinding20().contentView.findViewHolderForLayoutPosition(offset + playingIndex - 1);
            TrackViewHolder trackHolder;
            // A row that is not laid out, or is not a track row, yields null, and the progress
            // update is skipped.
            if (holder instanceof TrackViewHolder) {
               trackHolder = (TrackViewHolder)holder;
            } else {
               trackHolder = null;
            }

            if (playingIndex != -1 && trackHolder != null) {
               Ul.l.c(progress);
               trackHolder.updateProgress(progress);
            }

            return C_2.a;
         }
      case 2:
         {
            androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager)this.payload;
            int direction = this.extra;
            Ul.l.f((KeyboardActionScope)value, "$this$KeyboardActions");
            FocusMover.c(focusManager, direction);
            return C_2.a;
         }
      default:
         {
            CaptionsBottomSheet sheet = (CaptionsBottomSheet)this.payload;
            int offsetY = this.extra;
            MotionEvent event = (MotionEvent)value;
            Ul.l.f(event, "event");
            // Shifts the event down by offsetY in place, so the same MotionEvent reaches the
            // activity already moved: y 100 with offset 40 becomes 140.
            event.setLocation(event.getX(), (float)offsetY + event.getY());
            sheet.requireActivity().dispatchTouchEvent(event);
            return C_2.a;
         }
      }
   }
}
