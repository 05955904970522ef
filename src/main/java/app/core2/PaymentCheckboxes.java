/*
 * Provides three Compose functions for a payment form. SaveForFutureCheckbox follows the
 * set-as-default checkbox pattern but is always shown: it collects the config's checked and label
 * flows, remembers a DispatchingLambda as the change callback and renders
 * AccountCheckbox.Checkbox. LabelText emits a row node by hand and places the text between two
 * TintedSurface calls. TintedSurface draws an empty box tinted by the theme. Each function ends by
 * registering an updater that holds its arguments, so the runtime can rerun it alone.
 */
package app.core2;

import account.AccountCheckbox;
import actions.CheckboxUpdater;
import actions.SaveForFutureConfig;
import actions.SaveForFutureElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import app.auth.JwtKeyUtilKt;
import app.dispatch2.DispatchingLambda;
import app.effect.internal.ComposeTextResolver;
import flow.ValueFlow;
import fonts.TextWeight;
import functions.Callback;
import graphics.ColorHelper;
import graphics.RectShape;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import labels.ButtonLabelResolver;
import layout.Boxes;
import layout.RowArrangements;
import layout.RowLayout;
import layout.RowPolicies;
import layout.RowPolicy;
import legal.TintedSurfaceUpdater;
import link.LabelTextUpdater;
import material.ComposeText;
import material.Themes;
import node.ComposeNodeSetter;
import node.ComposeNodeSlots;
import node.ComposeNode;
import styles.TextStyleSpan;
import theme.ThemeColors;
import theme.ThemeSpacing;
import theme.ThemeUtils;
import ui.Alignments;
import modifier.FillModifier;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

public abstract class PaymentCheckboxes {
    public static final void SaveForFutureCheckbox(final boolean z, final SaveForFutureElement element,
                                                   Modifier modifier, Composer composer2, int i) {
        int result;
        Intrinsics.checkNotNullParameter(element, "element");
        Composer startRestartGroup = composer2.startRestartGroup(1061070076);
        // z uses bits 2/4, element uses 16/32 and modifier uses 128/256. A slot the caller has
        // already set is left as given.
        if ((i & 6) == 0) {
            result = (startRestartGroup.changed(z) ? 4 : 2) | i;
        } else {
            result = i;
        }
        if ((i & 48) == 0) {
            // Unlike SetAsDefaultCheckbox, element is always compared by instance, with no check
            // of bit 64.
            result |= startRestartGroup.changedInstance(element) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            result |= startRestartGroup.changed(modifier) ? 256 : 128;
        }
        // 146 is 2+16+128, the unchanged bit of every slot. With bit 0 clear and skipping allowed,
        // the body does not run.
        if ((result & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            final SaveForFutureConfig configBase = element.config;
            final State rememberFlowState =
                    JwtKeyUtilKt.rememberFlowState((ValueFlow) configBase.checked, startRestartGroup, 0);
            final State rememberFlowState2 =
                    JwtKeyUtilKt.rememberFlowState(configBase.label, startRestartGroup, 0);
            // There is no visibility flow here, so the checkbox is emitted on every run of the
            // body.
            final boolean booleanValue = (Boolean) rememberFlowState.getValue();
            String resolveContextText =
                    ComposeTextResolver.resolveContextText((ButtonLabelResolver) rememberFlowState2.getValue(),
                            startRestartGroup);
            startRestartGroup.startReplaceGroup(-230117885);
            boolean changed =
                    startRestartGroup.changedInstance(configBase) | startRestartGroup.changed(rememberFlowState);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // Rebuilt only on first composition or when the config instance or the checked State
            // changed. Otherwise Checkbox keeps getting the same callback object.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DispatchingLambda(configBase, rememberFlowState, 29);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Callback callback = (Callback) rememberedValue;
            startRestartGroup.endReplaceGroup();
            // Example: if modifier changed, result holds 256, and 256 >> 6 & 14 = 4 lands in
            // Checkbox's first slot. A changed z gives 4 << 12 = 16384 in the fifth slot.
            AccountCheckbox.Checkbox(modifier, "SAVE_FOR_FUTURE_CHECKBOX_TEST_TAG", booleanValue,
                    resolveContextText, z, callback, startRestartGroup,
                    (result >> 6 & 14) | 48 | (result << 12 & 57344), 0);
        }
        ScopeUpdateScope scopeUpdateScope =
                startRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            final int i2 = 1;
            // The updater stores the original i, not result, so a rerun computes the flags again
            // from scratch.
            scopeUpdateScope.updateScope(
                new CheckboxUpdater(z, element, modifier, i, i2));
        }
    }

    public static final void LabelText(final String text, Composer composer2, int i) {
        Intrinsics.checkNotNullParameter(text, "text");
        Composer startRestartGroup = composer2.startRestartGroup(-1860183759);
        // text is the only parameter, so only its slot is in play. The body is skipped when the
        // low two bits read 2 and the composer allows skipping.
        int i2 = i | (startRestartGroup.changed(text) ? 4 : 2);
        if ((i2 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            RowLayout rowScope = RowLayout.INSTANCE;
            VerticalAlignment vertical = Alignments.rowAlignment;
            Modifier fillModifier = FillModifier.INSTANCE;
            Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.d(fillModifier, 1.0F);
            RowPolicy a2 =
                    RowPolicies.measurePolicy(RowArrangements.HORIZONTAL,
                            vertical,
                            startRestartGroup, 48);
            // The key hash and the composition-local map are read before the node is started, then
            // written into it below.
            int currentCompositeKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap =
                    startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier =
                    ModifierMaterializer.materialize(fillMaxWidth, startRestartGroup);
            ComposeNode function0 = ComposeNodeSlots.Constructor;
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            // Inserting means nothing exists yet at this position, so a new node is built from
            // ComposeNodeSlots.Constructor. Otherwise the existing node is reused and only updated
            // through the setters that follow.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(function0);
            } else {
                startRestartGroup.useNode();
            }
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.SetMeasurePolicy, startRestartGroup, a2);
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.SetCompositionLocalMap, startRestartGroup,
                    currentCompositionLocalMap);
            ComposeNodeSetter composeNodeSetter = ComposeNodeSlots.SetCompositeKeyHash;
            // The key hash is written on insert, or when the remembered value differs from the
            // current hash. An unchanged hash is not written again.
            if (startRestartGroup.getInserting() ||
                    !Intrinsics.areEqual(startRestartGroup.rememberedValue(),
                            Integer.valueOf(currentCompositeKeyHash))) {
                HashUtils.updateCompositeKeyHash(currentCompositeKeyHash, startRestartGroup,
                        currentCompositeKeyHash, composeNodeSetter);
            }
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.SetModifier, startRestartGroup, materializeModifier);
            // The two TintedSurface calls get the same weight, 1.0, and sit on either side of the
            // text.
            TintedSurface(
                    rowScope
                            .weight(fillModifier,
                                    1.0f, true),
                    startRestartGroup, 0);
            TextStyleSpan textStyleSpan =
                    Themes.typography(startRestartGroup).bodyLarge;
            long textColor =
                    ((ThemeColors) startRestartGroup.consume(ThemeUtils.LocalContentColor)).textColor;
            TextWeight textWeight = TextWeight.LABEL;
            // (i2 & 14) passes text's change bits straight into Text's first slot, which receives
            // the same string.
            ComposeText.Text(text, androidx.compose.foundation.layout.a_2.l(fillModifier, 8, 0.0f, 2),
                    textColor, 0L, textWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, textStyleSpan, startRestartGroup,
                    (i2 & 14) | 196656, 0, 65496);
            TintedSurface(
                    rowScope
                            .weight(fillModifier,
                                    1.0f, true),
                    startRestartGroup, 0);
            // Closes the node opened by startReusableNode; the three children above become its
            // content.
            startRestartGroup.endNode();
        }
        ScopeUpdateScope scopeUpdateScope =
                startRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            final int i3 = 12;
            scopeUpdateScope.updateScope(
                new LabelTextUpdater(text, i, i3));
        }
    }

    public static final void TintedSurface(Modifier modifier2, Composer composer2,
                                            int i) {
        Composer startRestartGroup = composer2.startRestartGroup(-256253185);
        // modifier2 is the only parameter, so its flags are built inline and used only for the
        // skip test.
        if ((((startRestartGroup.changed(modifier2) ? 4 : 2) | i) & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The tint depends on the theme background: if isDarkTheme reports it dark, ON_SURFACE
            // at 0.2 alpha is used, otherwise SURFACE at 0.2 alpha. The ThemeSpacing height read
            // from LocalSpacing is applied in the same modifier chain.
            Boxes.emptyBox(
                    androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.e(
                                    androidx.compose.foundation.a_2.b(modifier2,
                                            ThemeUtils.isDarkTheme(
                                                    Themes.colors(
                                                            startRestartGroup).getBackground()) ? ColorHelper.withAlpha(
                                                    ColorHelper.ON_SURFACE,
                                                    0.2f) : ColorHelper.withAlpha(ColorHelper.SURFACE,
                                                    0.2f),
                                            RectShape.INSTANCE),
                                    ((ThemeSpacing) startRestartGroup.consume(ThemeUtils.LocalSpacing)).height),
                            1.0f),
                    startRestartGroup, 0);
        }
        ScopeUpdateScope scopeUpdateScope =
                startRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            final int i3 = 9;
            scopeUpdateScope.updateScope(
                new TintedSurfaceUpdater(modifier2, i, i3));
        }
    }
}
