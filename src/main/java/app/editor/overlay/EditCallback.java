package app.editor.overlay;

import android.util.Size;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import effects.OverlayEffect2;

/**
 * Receives overlay edit events. The onEditMove flag tells whether the object is over the spot that
 * removes it on release.
 */
public interface EditCallback {
   void onEditCommit(OverlayEffect2 effect2, ObjectEffectCoordinatesParams objectEffectCoordinatesParams);

   void onEditEnd(OverlayEffect2 effect2);

   void onEditMove(OverlayEffect2 effect2, ObjectEffectCoordinatesParams objectEffectCoordinatesParams, boolean z);

   void onEditRemove(OverlayEffect2 effect2);

   void onEditStart(OverlayEffect2 effect2);

   Size getCanvasSize();

   /** A tap chose effect on the board, or no effect (null); a receiver that selects handles it. */
   default void onEffectSelected(OverlayEffect2 effect) {
   }

   /** The board dropped the view of effect itself (a caption left empty): reported as a removal. */
   default void onEffectRemoved(OverlayEffect2 effect) {
      onEditRemove(effect);
   }
}
