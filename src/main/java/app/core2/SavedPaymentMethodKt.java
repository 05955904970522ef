/*
 * Composable row for one saved payment method, plus a dispatch helper with mask-chosen defaults.
 * SavedPaymentMethodRow computes Compose change bits and resolves defaults for modifier and
 * rowStyle. It builds the row's texts from the display and its PaymentMethod, then hands
 * everything to RowButton with the change bits repacked. Its restart scope reruns it with the
 * resolved modifier and style. dispatchWithDefaults fills omitted options and headers before
 * calling Dispatcher.dispatch.
 */
package app.core2;

import androidx.compose.runtime.Composer;

import blocks.RestartBlock;
import callbacks.ActionHandler;
import app.effect.internal.ComposeTextResolver;
import content.ContentLambda;
import dispatch.Command;
import dispatch.Dispatcher;
import display.RowStyle;
import display.RowStyles;
import display.SavedPaymentMethodDisplay;
import label.ButtonLabelResolver;
import effect.LabelResource;
import http.HttpHeaders;
import composables.ComposableLambdaFactory;
import model.PaymentDetail;
import model.PaymentMethod;
import options.DispatchOptions;
import ui.BaseModifier;
import androidx.compose.ui.Modifier;

import java.util.Map;

public abstract class SavedPaymentMethodKt {
    public static final void SavedPaymentMethodRow(SavedPaymentMethodDisplay displayableSavedPaymentMethod, boolean isEnabled, boolean isSelected, Modifier modifier, RowStyle rowStyle, Tl.a_2 onClick, ActionHandler onAction, Composer composer, int changed, int defaults) {
        Ul.l.f(displayableSavedPaymentMethod, "displayableSavedPaymentMethod");
        final PaymentMethod paymentMethod = displayableSavedPaymentMethod.paymentMethod;
        Composer composerWithInt = composer.startRestartGroup(858027649);
        // Compose change-tracking bits, one group per parameter
        int dirty;
        // Each parameter owns three bits. When the caller's bits for that slot are zero, the
        // composer is asked: it gives the higher value (here 4) if the argument changed and the
        // lower (2) if it is the same.
        if ((changed & 6) == 0) {
            dirty = (composerWithInt.changedInstance(displayableSavedPaymentMethod) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerWithInt.changed(isEnabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerWithInt.changed(isSelected) ? 256 : 128;
        }
        // The modifier's slot (1024 and 2048) is set without asking the composer.
        dirty |= 3072;
        RowStyle rowStyleValue = rowStyle;
        if ((changed & 24576) == 0) {
            // A defaulted rowStyle (defaults bit 16) always counts as unchanged, 8192.
            if ((defaults & 16) == 0 && composerWithInt.changed(rowStyle)) {
                dirty |= 16384;
            } else {
                dirty |= 8192;
            }
        }
        if ((196608 & changed) == 0) {
            dirty |= composerWithInt.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerWithInt.changedInstance(onAction) ? 1048576 : 524288;
        }
        Modifier rowModifier;
        // 599187 picks bit 1 plus the low bit of each slot, so 599186 means every slot reports
        // unchanged and no recomposition is forced. Example: changed = 0 with identical arguments
        // gives dirty 2|16|128|3072|8192|65536|524288, whose masked value is 599186, so the body
        // is skipped while the composer is skipping.
        if ((599187 & dirty) == 599186 && composerWithInt.getSkipping()) {
            composerWithInt.skipToGroupEnd();
            rowModifier = modifier;
        } else {
            composerWithInt.startDefaults();
            // With bit 1 set and the defaults still valid, the default block is skipped and the
            // caller's modifier and rowStyle are kept as passed.
            if ((changed & 1) != 0 && !composerWithInt.getDefaultsInvalid()) {
                composerWithInt.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    // -57345 clears bits 8192, 16384 and 32768, which make up the rowStyle slot.
                    dirty &= -57345;
                }
                rowModifier = modifier;
            } else {
                // A defaulted rowStyle becomes RowStyles.DEFAULT, and its change bits are cleared. A
                // defaulted modifier (defaults bit 8) becomes BaseModifier.
                if ((defaults & 16) != 0) {
                    rowStyleValue = RowStyles.DEFAULT;
                    dirty &= -57345;
                }
                rowModifier = (defaults & 8) != 0 ? BaseModifier.INSTANCE : modifier;
            }
            composerWithInt.endDefaults();
            // The main text is the display's resolveText resolved in the composition, then passed
            // through LabelFormatter.format.
            String resolveText = LabelFormatter.format(ComposeTextResolver.resolveContextText(displayableSavedPaymentMethod.resolveText(), composerWithInt));
            ButtonLabelResolver resolvePrimaryText = PaymentMethodLabels.resolveLabel(paymentMethod, true);
            // A label from PaymentMethodLabels.resolveLabel wins; displayName is used only when
            // that returns null.
            ButtonLabelResolver resolvedSecondaryResolver = resolvePrimaryText != null ? resolvePrimaryText : displayableSavedPaymentMethod.displayName;
            String id = paymentMethod.id;
            String resolveCannotProceedText = ComposeTextResolver.resolveContextText(resolvedSecondaryResolver, composerWithInt);
            PaymentDetail detail = paymentMethod.detail;
            LabelResource detailLabel;
            if (detail != null) {
                detailLabel = com.google.android.gms.internal.mlkit_vision_face_bundled.PaymentDetailLabels.c(detail);
            } else {
                detailLabel = null;
            }
            // The replace group keeps the group layout stable whether or not resolving contextText
            // calls into the composer.
            composerWithInt.startReplaceGroup(418366178);
            String contextText;
            if (detailLabel != null) {
                contextText = ComposeTextResolver.resolveContextText(detailLabel, composerWithInt);
            } else {
                contextText = null;
            }
            composerWithInt.endReplaceGroup();
            // The tag string embeds the payment method id; a null id appends the text null.
            Modifier taggedModifier = androidx.compose.ui.platform.a_2.a(rowModifier, "saved_payment_method_row_button_" + id);
            boolean isDefault = displayableSavedPaymentMethod.isDefault;
            composables.ComposableContent restartGroup = ComposableLambdaFactory.create(-1208049761, new ContentLambda(displayableSavedPaymentMethod, 21), composerWithInt);
            // dirty is repacked into RowButton's layout. shifted & 14 moves isEnabled's slot down,
            // shifted & 112 moves isSelected's, and dirty << 9 & 234881024 places onClick's slot.
            // In the second word, dirty >> 9 & 112 carries rowStyle and dirty >> 12 & 896 carries
            // onAction. For example, a changed isEnabled sets 32 in dirty, which becomes 4 in
            // RowButton's first slot.
            int shifted = dirty >> 3;
            RowButtonKt.RowButton(isEnabled, isSelected, false, isDefault, restartGroup, resolveCannotProceedText, contextText, null, onClick, resolveText, taggedModifier, rowStyleValue, onAction, composerWithInt,
                    shifted & 112 | (shifted & 14 | 12607488) | dirty << 9 & 234881024, dirty >> 9 & 112 | dirty >> 12 & 896, 4);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerWithInt.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries the resolved rowModifier and rowStyleValue together with
            // the original changed and defaults.
            RestartBlock restartBlock = new RestartBlock(displayableSavedPaymentMethod, isEnabled, isSelected, rowModifier, rowStyleValue, onClick, onAction, changed, defaults, 2);
            endRestartGroup.updateScope(restartBlock);
        }
    }

    /**
     * Bit 2 of mask replaces options with null and bit 4 replaces the map with HttpHeaders.EMPTY,
     * whatever was passed; other bits are ignored. With mask 6 the call becomes dispatch(command,
     * null, HttpHeaders.EMPTY).
     */
    public static void dispatchWithDefaults(Dispatcher dispatcher, Command command, DispatchOptions options, Map map, int mask) {
        if ((mask & 2) != 0) {
            options = null;
        }
        Map headers = map;
        if ((mask & 4) != 0) {
            headers = HttpHeaders.EMPTY;
        }
        dispatcher.dispatch(command, options, headers);
    }
}
