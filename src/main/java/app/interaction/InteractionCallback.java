/*
 * Single-method callback whose behavior kind picks, each case acting on an
 * InteractionOnVideoFragment. The cases apply a chosen appearance or interest to the editor
 * callback, animate the fragment away, clear the controls list after interests load, and apply or
 * store window insets. Cases that read interactionOnVideoCallback throw while it is still null, so
 * they must run only after the fragment sets it.
 */
package app.interaction;

import app.editor.effects.InterestData;
import app.editor.effects.InterestSticker;
import app.effects.coroutine.ControlsAdapter;
import app.editor.overlay.EffectEditor;
import app.binding.layouts.EditorState;
import animation.AnimationsKt;

import El.C_2;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ScaleAnimations;

public final class InteractionCallback implements Tl.k_2 {
   public final InteractionOnVideoFragment owner;
   /**
    * 0 appearance, 1 dismiss animation, 2 interest, 3 interests loaded, 4 top inset, any other
    * value stores insets.
    */
   public final int kind;

   public InteractionCallback(InteractionOnVideoFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object a(Object value) {
      int kind = this.kind;
      C_2 unit = C_2.a;
      InteractionOnVideoFragment fragment = this.owner;
      EffectEditor callback;
      switch (kind) {
         case 0:
            InteractionAppearanceParams params = (InteractionAppearanceParams)value;
            Ul.l.f(params, "it");
            callback = fragment.interactionOnVideoCallback;
            if (callback == null) {
               Ul.l.k("interactionOnVideoCallback");
               throw null;
            }

            callback.applyAppearance(params);
            return unit;
         case 1:
            View view = (View)value;
            Ul.l.f(view, "it");
            // isDismissing blocks re-entry, so a second tap during the exit does nothing.
            // StateSupplier kind 1 sets the same flag, so whichever runs first wins.
            if (!fragment.isDismissing) {
               fragment.isDismissing = true;
               EditorState binding = fragment.getBinding();
               // Plays a scale to 0 and a fade from 1 to 0 on the container, together with the
               // fragment's hide animators, all over 250 ms, with an OverlayActions built from the
               // fragment and binding.
               AnimationsKt.playAnimators((Animator[])Fl.ArrayHelpers.F(new ValueAnimator[]{ScaleAnimations.b(binding.interactionOnVideoContainer, 0.0F), AnimationsKt.fadeBetween(binding.interactionOnVideoContainer, 1.0F, 0.0F)}, fragment.buildHideAnimators()), 250L, null, new OverlayActions(0, fragment, binding), null, null, 58);
            }
            return unit;
         case 2:
            InterestData interest = (InterestData)value;
            Ul.l.f(interest, "it");
            callback = fragment.interactionOnVideoCallback;
            if (callback == null) {
               Ul.l.k("interactionOnVideoCallback");
               throw null;
            }

            callback.applyOptions(new InterestSticker(interest));
            return unit;
         case 3:
            InterestsSuccess result = (InterestsSuccess)value;
            Ul.l.c(result);
            if (!(result instanceof InterestsSuccess)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }

            // Whatever the InterestsSuccess carries, the controls list is replaced with Fl.w_2.a.
            fragment.getControlsAdapter().submitList(Fl.w_2.a);
            return unit;
         case 4:
            int topInset = (Integer)value;
            // Until insets have arrived, a MultiCallback kind 0 with this top inset is attached to
            // the root view; it stores the insets and then applies the inset. Once insets are
            // cached, the inset applies at once.
            if (fragment.lastWindowInsets == null) {
               View rootView = fragment.B0();
               F_2.c(new MultiCallback(topInset, 0, fragment), rootView);
            } else {
               fragment.applyTopInset(topInset);
            }

            return unit;
         default:
            WindowInsets insets = (WindowInsets)value;
            Ul.l.f(insets, "insets");
            // Caching the insets lets kind 4 apply a top inset directly instead of waiting.
            fragment.lastWindowInsets = insets;
            return unit;
      }
   }
}
