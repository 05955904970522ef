/*
 * Deferred value provider for InteractionOnVideoFragment, where kind picks what d() produces. The
 * options are the edited interaction effect, a one-time dismiss, type checks on the editor
 * callback, the appearance presets, the appearance pager, the interests adapter, the two text
 * views, or the controls alpha. Kinds 5 and 6 wire in InteractionCallback instances, so picks in
 * the pager or adapter flow back to interactionOnVideoCallback. Kinds that read
 * interactionOnVideoCallback throw while it is unset.
 */
package app.interaction;

import app.dispatch.DispatchRunnable;
import app.editor.EditorViewModel;
import app.editor.overlay.EffectEditor;
import app.effects.coroutine.ControlsAdapter;
import app.effects.coroutine.EffectFilters;
import stickers.ApiStatus;

import effects.InteractionEffect;
import effects.OverlayEffect2;

import El.C_2;

import android.os.ParcelUuid;
import android.widget.TextView;

import com.fenriro.sdk.veui.ui.widget.InterestView;
import com.fenriro.sdk.veui.ui.widget.PollView;
import com.fenriro.sdk.veui.ui.widget.QuestionView;
import com.fenriro.sdk.veui.ui.widget.QuizView;

import java.util.ArrayList;
import java.util.List;

public final class StateSupplier implements Tl.a_2 {
   /**
    * 0 effect, 1 dismiss, 2 quiz or question check, 3 interest check, 4 presets, 5 pager, 6
    * interests adapter, 7 text views, any other value gives alpha.
    */
   public final int kind;
   public final InteractionOnVideoFragment owner;

   public StateSupplier(InteractionOnVideoFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object d() {
      int kind = this.kind;
      switch (kind) {
         case 0:
            {
                InteractionOnVideoFragment fragment = this.owner;
                ParcelUuid effectUuid = (ParcelUuid)fragment.z0().getParcelable("EXTRA_EFFECT_UUID");
                OverlayEffect2 effect;
                // With no stored uuid, or when the found effect is of another type, the result is
                // null rather than an exception.
                if (effectUuid != null) {
                   effect = fragment.getEditorViewModel().findEffect(effectUuid);
                } else {
                   effect = null;
                }

                return effect instanceof InteractionEffect ? (InteractionEffect)effect : null;
            }
         case 1:
            {
               InteractionOnVideoFragment fragment = this.owner;
               // One-shot, like InteractionCallback kind 1: once the flag is set, later calls
               // return without dismissing again.
               if (!fragment.isDismissing) {
                  fragment.isDismissing = true;
                  EffectEditor callback = fragment.interactionOnVideoCallback;
                  if (callback == null) {
                     Ul.l.k("interactionOnVideoCallback");
                     throw null;
                  }

                  callback.onDismiss();
                  // Posted to the container, so the follow-up runs on a later main-thread pass,
                  // after onDismiss has returned.
                  fragment.getBinding().interactionOnVideoContainer.post(new DispatchRunnable(fragment, 9));
               }
               return C_2.a;
            }
         case 2:
            {
               InteractionOnVideoFragment fragment = this.owner;
               EffectEditor callback = fragment.interactionOnVideoCallback;
               if (callback == null) {
                  Ul.l.k("interactionOnVideoCallback");
                  throw null;
               }

               boolean isQuizOrQuestion;
               // The callback is the inflated widget view; QuizView is no EffectEditor, so it is tested as that view.
               if (!((android.view.View) callback instanceof QuizView) && !(callback instanceof QuestionView)) {
                  isQuizOrQuestion = false;
               } else {
                  isQuizOrQuestion = true;
               }

               return isQuizOrQuestion;
            }
         case 3:
            {
               InteractionOnVideoFragment fragment = this.owner;
               EffectEditor callback = fragment.interactionOnVideoCallback;
               if (callback == null) {
                  Ul.l.k("interactionOnVideoCallback");
                  throw null;
               }

               // Boolean result, true only when the editor is an InterestView.
               return callback instanceof InterestView;
            }
         case 4:
            {
               ApiStatus[] statuses = ApiStatus.values();
               // Sized to the enum, so the list holds exactly one preset per ApiStatus, in
               // declaration order.
               ArrayList list = new ArrayList(statuses.length);
               int index = 0;

               int length;
               for(length = statuses.length; index < length; ++index) {
                  ApiStatus status = statuses[index];
                  InteractionAppearanceParams params;
                  switch (status) {
                     case WHITE:
                        // WHITE alone gets a Solid fill. Every other status gets a Gradient from
                        // its start and end colors, plus a different set of text and answer
                        // colors.
                        params = new InteractionAppearanceParams(new Solid(2131100797), 2131099866, 2131099694, 2131099860);
                        break;
                     default:
                        params = new InteractionAppearanceParams(new Gradient(status.getStartColorResId(), status.getEndColorResId()), 2131099865, 2131100797, 2131099859);
                        break;
                  }
                  list.add(params);
               }

               return list;
            }
         case 5:
            {
                InteractionOnVideoFragment fragment = this.owner;
                int horizontalPadding = fragment.W().getDimensionPixelSize(2131165413);
                int itemMargin = fragment.W().getDimensionPixelSize(2131165410);
                int itemSize = fragment.W().getDimensionPixelSize(2131165409);
                // Swatches per page is the usable width divided by one swatch plus its two
                // margins, rounded down. It uses the same size and margin dimensions as
                // instantiateItem, so 1080 px, padding 24, margin 8 and size 96 give 1032 / 112 =
                // 9.
                AppearancePager pager = new AppearancePager((fragment.W().getDisplayMetrics().widthPixels - horizontalPadding * 2) / (itemMargin * 2 + itemSize), fragment.getRepositories());
                // Tapped presets go to InteractionCallback kind 0, which applies them to the
                // editor callback.
                InteractionCallback listener = new InteractionCallback(fragment, 0);
                pager.listener = listener;
                return pager;
            }
         case 6:
            {
                InteractionOnVideoFragment fragment = this.owner;
                ControlsAdapter adapter = new ControlsAdapter(EffectFilters.secondaryFilter);
                // Interest taps go to InteractionCallback kind 2, which wraps the item in an
                // InterestSticker.
                adapter.listener = new InteractionCallback(fragment, 2);
                return adapter;
            }
         case 7:
            {
                InteractionOnVideoFragment fragment = this.owner;
                // Primary text first, then secondary.
                return Fl.p_2.k(new TextView[]{fragment.getBinding().primaryText, fragment.getBinding().secondaryText});
            }
         default:
            {
                InteractionOnVideoFragment fragment = this.owner;
                boolean fullAlpha;
                if (fragment.getInteractionEffect() == null) {
                   EffectEditor callback = fragment.interactionOnVideoCallback;
                   if (callback == null) {
                      Ul.l.k("interactionOnVideoCallback");
                      throw null;
                   }

                   fullAlpha = callback instanceof PollView;
                } else {
                   fullAlpha = true;
                }

                // Full alpha when editing an existing interaction effect or when the editor is a
                // PollView; otherwise half alpha.
                return fullAlpha ? 1.0F : 0.5F;
            }
      }
   }
}
