/*
 * Two-case callback for InteractionOnVideoFragment. Kind 0 hands the editor callback a dismiss
 * action and a message handler through applyRange. Any other kind is that message handler, which
 * shows a toast and shakes the container.
 */
package app.interaction;

import app.binding.layouts.EditorState;
import app.editor.overlay.EffectEditor;
import animation.UiUtils;

import El.C_2;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class ViewCallback implements Tl.k_2 {
   public final int kind;
   public final EditorState animTarget;
   public final InteractionOnVideoFragment owner;

   public ViewCallback(int kind, InteractionOnVideoFragment owner, EditorState animTarget) {
      this.kind = kind;
      this.owner = owner;
      this.animTarget = animTarget;
   }

   @Override
   public final Object a(Object value) {
      int kind = this.kind;
      switch (kind) {
      case 0:
         {
            InteractionOnVideoFragment fragment = this.owner;
            View view = (View)value;
            Ul.l.f(view, "it");
            EffectEditor callback = fragment.interactionOnVideoCallback;
            if (callback == null) {
               Ul.l.k("interactionOnVideoCallback");
               throw null;
            }

            // Passes StateSupplier kind 1, the one-shot dismiss, and a kind 1 ViewCallback sharing
            // this binding that reports messages.
            callback.applyRange(new StateSupplier(fragment, 1), new ViewCallback(1, fragment, this.animTarget));
            return C_2.a;
         }
      default:
         {
            EditorState binding = this.animTarget;
            InteractionOnVideoFragment fragment = this.owner;
            String message = (String)value;
            Ul.l.f(message, "message");
            Context context = fragment.T();
            // With no context the toast is skipped, but the shake still plays.
            if (context != null) {
               UiUtils.showToast(binding.secondaryText.getHeight(), context, message);
            }

            // Rotates from 0 to -10 to 10 and back to 0 degrees, slowing toward the end, over a
            // duration read from an integer resource.
            ObjectAnimator animator = ObjectAnimator.ofFloat(fragment.getBinding().interactionOnVideoContainer, View.ROTATION, new float[]{0.0F, -10.0F, 10.0F, 0.0F});
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration((long)fragment.W().getInteger(2131427339));
            animator.start();
            return C_2.a;
         }
      }
   }
}
