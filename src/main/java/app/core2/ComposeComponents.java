/*
 * Two composables built on the Compose runtime's restart-group protocol. RenderElement turns a
 * FormElement into a titled section: the title comes from the controller's label flow, and an
 * optional error line comes from the element's error flow. SelectableButton draws a card whose
 * border, elevation and opacity follow selected and enabled. Both compute per-parameter change
 * bits, skip the body when every input is unchanged, and register a restart lambda with the same
 * arguments so the runtime can re-run just that call.
 */
package app.core2;

import androidx.compose.runtime.Composer;

import java.util.Arrays;

import app.actions.FormElement;
import app.actions.SectionFieldsContent;
import app.actions.SpinnerWrapper;
import app.auth.JwtKeyUtilKt;
import app.buttons.SelectableButtonContent;
import app.controls.SelectableButtonRestart;
import app.payment2.FormFieldKeys;
import app.payment2.TextResource;
import app.theme.ThemeColors;
import app.theme.ThemeLocals;

public abstract class ComposeComponents {
   public static final void RenderElement(boolean enabled, FormElement element, FormFieldKeys fieldKeys, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
      Ul.l.f(element, "element");
      Composer restartComposer = composer.startRestartGroup(-263409033);
      // Compose change flags for each parameter
      int dirty = changed;
      // Each parameter owns a 3-bit slot in changed, starting at bit 1. If the slot's two low bits
      // are zero, the runtime gave no answer, so the composer is asked and the slot becomes 2 for
      // unchanged or 4 for changed, shifted 3 bits per slot (16/32, 128/256, 1024/2048).
      if ((changed & 6) == 0) {
         if (restartComposer.changed(enabled)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      if ((changed & 48) == 0) {
         int flag;
         if (restartComposer.changedInstance(element)) {
            flag = 32;
         } else {
            flag = 16;
         }

         dirty |= flag;
      }

      if ((changed & 384) == 0) {
         boolean keysChanged;
         // Bit 512 in the caller's flags selects an instance comparison instead of an equality
         // check for fieldKeys.
         if ((changed & 512) == 0) {
            keysChanged = restartComposer.changed(fieldKeys);
         } else {
            keysChanged = restartComposer.changedInstance(fieldKeys);
         }

         int flag;
         if (keysChanged) {
            flag = 256;
         } else {
            flag = 128;
         }

         dirty |= flag;
      }

      if ((changed & 3072) == 0) {
         int flag;
         if (restartComposer.changed(modifier)) {
            flag = 2048;
         } else {
            flag = 1024;
         }

         dirty |= flag;
      }

      // 1170 is the unchanged value of all four slots; including bit 0 in the mask means a forced
      // recomposition never skips, even when every argument is the same.
      if ((dirty & 1171) == 1170 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         androidx.compose.runtime.State labelState = JwtKeyUtilKt.rememberFlowState(element.controller.fieldController.getLabel(), restartComposer, 0);
         androidx.compose.runtime.State errorState = JwtKeyUtilKt.rememberFlowState(element.errorText, restartComposer, 0);
         TextResource label = (TextResource)labelState.getValue();
         // Replace groups around each conditional branch keep the composer's slot positions the
         // same whichever branch runs, so a branch must not be removed without its start and end
         // calls.
         restartComposer.startReplaceGroup(-505117108);
         String title;
         if (label == null) {
            title = null;
         } else {
            int resId = label.resId;
            Object[] args = label.args;
            restartComposer.startReplaceGroup(-505116250);
            String formatted;
            // A label with null args yields no formatted text and falls through to the plain
            // resource lookup below; a null label leaves the title null.
            if (args == null) {
               formatted = null;
            } else {
               formatted = L9.j_2.l(resId, Arrays.copyOf(args, args.length), restartComposer);
            }

            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(-505116680);
            title = formatted;
            if (formatted == null) {
               title = L9.j_2.m(restartComposer, resId);
            }

            restartComposer.endReplaceGroup();
         }

         restartComposer.endReplaceGroup();
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = v0.t_2.a(v0.i_2.c, W0.Alignments.m, restartComposer, 0);
         int compoundKeyHash = restartComposer.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier materializedModifier = W0.a_2.c(androidx.compose.ui.Modifier.Companion, restartComposer);
         androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
         kotlin.jvm.functions.Function0 nodeFactory = v1.j_2.b;
         // Node creation needs an applier; without one the call never returns.
         if (restartComposer.getApplier() == null) {
            androidx.compose.runtime.d_2.G();
            throw null;
         } else {
            restartComposer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (restartComposer.getInserting()) {
               restartComposer.createNode(nodeFactory);
            } else {
               restartComposer.useNode();
            }

            androidx.compose.runtime.d_2.S(v1.j_2.f, restartComposer, measurePolicy);
            androidx.compose.runtime.d_2.S(v1.j_2.e, restartComposer, localMap);
            kotlin.jvm.functions.Function2 setKeyHash = v1.j_2.g;
            // The compound key hash is written only on first insert or when it differs from the
            // remembered value.
            if (restartComposer.getInserting() || !Ul.l.a(restartComposer.rememberedValue(), compoundKeyHash)) {
               ia.d_2.z(compoundKeyHash, restartComposer, compoundKeyHash, setKeyHash);
            }

            androidx.compose.runtime.d_2.S(v1.j_2.d, restartComposer, materializedModifier);
            SectionFieldsContent fieldsContent = new SectionFieldsContent(element, enabled, fieldKeys, 0);
            // Shifting by 3 moves the modifier's slot (bits 10 to 12) down to bits 7 to 9, the
            // slot of the callee's third argument, which is where modifier is passed.
            int shifted = dirty >> 3;
            int modifierFlags = shifted & 896;
            eb.v_2.a(null, title, modifier, false, composables.ComposableLambdaFactory.create(920625571, fieldsContent, restartComposer), restartComposer, 24582 | modifierFlags, 8);
            String errorText = (String)errorState.getValue();
            restartComposer.startReplaceGroup(-1061120660);
            // The error line is drawn in the theme's secondary text color, and only while the
            // error flow holds a non-null string.
            if (errorText != null) {
               long textColor = ((ThemeColors)restartComposer.consume(ThemeLocals.LocalColors)).textSecondary;
               G0.D2_2.b(errorText, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 131066);
            }

            restartComposer.endReplaceGroup();
            restartComposer.endNode();
         }
      }

      // endRestartGroup returns null when the group needs no restart; otherwise the scope re-runs
      // with the original changed value, not the computed dirty bits.
      androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SpinnerWrapper(enabled, element, fieldKeys, modifier, changed, 0));
      }
   }

   public static final void SelectableButton(boolean enabled, boolean selected, boolean clickable, Tl.a_2 onClick, v0.DpPadding contentPadding, androidx.compose.ui.Modifier modifier, composables.ComposableContent content, Composer composer, int changed) {
      String modifierName = "modifier";
      androidx.compose.foundation.layout.Arrangement.Vertical arrangement = v0.i_2.c;
      Ul.l.f(onClick, "onClick");
      Ul.l.f(modifier, modifierName);
      Composer restartComposer = composer.startRestartGroup(1005287632);
      // Compose change flags for each parameter
      int dirty = changed;
      if ((changed & 6) == 0) {
         if (restartComposer.changed(enabled)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      int flag;
      if ((changed & 48) == 0) {
         if (restartComposer.changed(selected)) {
            flag = 32;
         } else {
            flag = 16;
         }

         dirty |= flag;
      }

      // The slot for clickable is always marked unchanged instead of asking the composer.
      if ((changed & 384) == 0) {
         dirty |= 128;
      }

      if ((changed & 3072) == 0) {
         if (restartComposer.changedInstance(onClick)) {
            flag = 2048;
         } else {
            flag = 1024;
         }

         dirty |= flag;
      }

      if ((changed & 24576) == 0) {
         if (restartComposer.changed(contentPadding)) {
            flag = 16384;
         } else {
            flag = 8192;
         }

         dirty |= flag;
      }

      // Slot 5 is compared against the fixed vertical arrangement rather than against a parameter.
      if ((196608 & changed) == 0) {
         if (restartComposer.changed(arrangement)) {
            flag = 131072;
         } else {
            flag = 65536;
         }

         dirty |= flag;
      }

      if ((1572864 & changed) == 0) {
         if (restartComposer.changed(modifier)) {
            flag = 1048576;
         } else {
            flag = 524288;
         }

         dirty |= flag;
      }

      if ((changed & 12582912) == 0) {
         if (restartComposer.changedInstance(content)) {
            flag = 8388608;
         } else {
            flag = 4194304;
         }

         dirty |= flag;
      }

      // The skip mask covers all eight slots: 4793490 is the sum of each slot's unchanged value,
      // which is 2 shifted by 3 per slot.
      if ((4793491 & dirty) == 4793490 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         restartComposer.startDefaults();
         int defaultsDirty;
         // When bit 0 is set and defaults are still valid, the default block is skipped; otherwise
         // clickable is replaced by enabled. Either way, the slot bits for clickable (896) are
         // cleared.
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            defaultsDirty = dirty & -897;
         } else {
            defaultsDirty = dirty & -897;
            clickable = enabled;
         }

         restartComposer.endDefaults();
         float alpha;
         if (enabled) {
            alpha = 1.0F;
         } else {
            alpha = 0.6F;
         }

         androidx.compose.ui.Modifier alphaModifier = app.account.ui.K2_2.a(modifier, alpha);
         androidx.compose.foundation.shape.CornerBasedShape shape = G0.T0_2.c(restartComposer).getMedium();
         long surfaceColor = ((ThemeColors)restartComposer.consume(ThemeLocals.LocalColors)).surface;
         // Only the slot bits for selected (mask 112) are passed on as the border call's change
         // flags.
         androidx.compose.foundation.BorderStroke border = ThemeLocals.borderStroke(selected, restartComposer, defaultsDirty & 112);
         // Selection raises the card to elevation 1.5; otherwise it stays flat at 0.
         float elevation = selected ? (float)1.5 : 0;
         com.google.android.gms.internal.mlkit_vision_face_bundled.Cards.a(alphaModifier, shape, surfaceColor, border, elevation, composables.ComposableLambdaFactory.create(743642419, new SelectableButtonContent(selected, clickable, onClick, contentPadding, content), restartComposer), restartComposer, 1572864, 8);
      }

      androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SelectableButtonRestart(enabled, selected, clickable, onClick, contentPadding, modifier, content, changed));
      }
   }
}
