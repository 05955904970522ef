/*
 * Draws a form in Jetpack Compose. formScreen collects FormState from the consumer's flow and lays
 * out a column holding an optional header and the form body; it remembers the body's callbacks so
 * they track the current consumer. formHeader lays out a row of optional icon, title and optional
 * subtitle. Both follow Compose's restart protocol: fold the caller's change bits with their own
 * checks, skip when nothing changed, emit a layout node, and register a restart scope that
 * captures their arguments. joinToString is a list-joining helper whose defaults are chosen by bit
 * flags.
 */
package app.core2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import actions.ContextAction;
import drafts.AnimationSettings;
import callbacks.Callback;
import callbacks.NoArgCallback;
import errors.IllegalResultException;
import flows.FlowStates;
import forms.FormHeaderInformation;
import app.effects.coroutine.DispatchingFunction;
import graphics.ColorUtils;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.payment2.ComposableWrapper;
import lambdas.RestartWrapper;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import unnamed.ContentPadding;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.TypeChecks;
import material.ColorPalette;
import material.ColorPaletteLocals;
import material.TextComposables;
import material.TypographyLocals;
import material.TypographySet;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import androidx.compose.ui.Modifier;
import ui.VerticalAlignment;
import node.ComposeNode;
import node.NodeOperations;
import node.NodeUpdater;
import app.livestream.tasks.ActionRunner;
import selection.SelectionModel;
import strings.ResolvableText;
import app.dialog.Style;
import androidx.compose.ui.text.TextStyle;
import theme.IconStyle;
import theme.ThemeDefaults;
import theme.ThemeLocals;
import theme.ThemeSettings;
import ui.Consumer2;
import ui.FormState;

public abstract class FormHeaderView {
    public static final void formHeader(boolean enabled, FormHeaderInformation formHeaderInformation, Composer composer, int i) {
        String str;
        Composer startedComposer = composer.startRestartGroup(-1058685397);
        // enabled adds 4 if changed or 2 if not, and formHeaderInformation adds 32 or 16; the mask
        // 19 keeps bits 0, 1 and 4. With both unchanged and i = 0 the value is 2|16 = 18, so the
        // body can be skipped when the composer allows it. If enabled changed, 4|16 masked by 19
        // gives 16, which forces recomposition.
        if ((((startedComposer.changed(enabled) ? 4 : 2) | i | (startedComposer.changedInstance(formHeaderInformation) ? 32 : 16)) & 19) != 18 || !startedComposer.getSkipping()) {
            Context context = (Context) startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            startedComposer.startReplaceGroup(-1087904508);
            // The ContextAction is created on first composition and reused from the slot table on
            // every later pass.
            Object objRememberedValue = startedComposer.rememberedValue();
            if (objRememberedValue == androidx.compose.runtime.o_2.b) {
                objRememberedValue = new ContextAction(context, 30);
                startedComposer.updateRememberedValue(objRememberedValue);
            }
            ContextAction contextAction = (ContextAction) objRememberedValue;
            startedComposer.endReplaceGroup();
            // The title override is used only when this composer check returns true and the
            // override is non-null; otherwise defaultTitle is used. The chosen string is also
            // passed to the icon.
            if (!com.google.android.gms.internal.mlkit_vision_face_bundled.DarkTheme.a(startedComposer) || (str = formHeaderInformation.titleOverride) == null) {
                str = formHeaderInformation.defaultTitle;
            }
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The same spacing value feeds the modifiers of the row, the icon and the subtitle.
            float spacing = 12;
            Modifier bottomPadded = androidx.compose.foundation.layout.a_2.n(emptyModifier, 0.0f, 0.0f, 0.0f, spacing, 7);
            ThemeSettings themeSettings = ThemeDefaults.SETTINGS;
            Modifier padded = androidx.compose.foundation.layout.a_2.i(bottomPadded, ThemeLocals.contentPadding());
            VerticalAlignment rowAlignment = Alignments.ROW_ALIGNMENT;
            RowPolicy measurePolicy = RowPolicies.create(Arrangements.ROW_ARRANGEMENT, rowAlignment, startedComposer, 48);
            int compoundKeyHash = startedComposer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(padded, startedComposer);
            ComposeNode constructor = NodeOperations.CONSTRUCTOR;
            if (startedComposer.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            // While inserting, a fresh node is created; otherwise the existing node is reused, so
            // the row keeps its identity across recompositions.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor);
            } else {
                startedComposer.useNode();
            }
            androidx.compose.runtime.d_2.S(NodeOperations.SET_MEASURE_POLICY, startedComposer, measurePolicy);
            androidx.compose.runtime.d_2.S(NodeOperations.SET_COMPOSITION_LOCALS, startedComposer, currentCompositionLocalMap);
            NodeUpdater setCompositeKeyHash = NodeOperations.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only on insertion or when the remembered hash
            // differs, which avoids a redundant update on every recomposition.
            if (startedComposer.getInserting() || !Intrinsics.areEqual(startedComposer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                HashUtils.updateCompositeKeyHash(compoundKeyHash, startedComposer, compoundKeyHash, setCompositeKeyHash);
            }
            androidx.compose.runtime.d_2.S(NodeOperations.SET_MODIFIER, startedComposer, materializedModifier);
            // The replace group brackets the conditional icon so the slot table stays aligned
            // whether or not showIcon is set.
            startedComposer.startReplaceGroup(693539204);
            if (formHeaderInformation.showIcon) {
                IconStyle style = (IconStyle) startedComposer.consume(ThemeLocals.LOCAL_ICON_STYLE);
                int iconRes = formHeaderInformation.iconRes;
                // Filled keeps iconRes. Outlined substitutes iconColorOverride for it when that
                // value is non-null. Any other style throws IllegalResultException.
                switch (style) {
                    case Filled:
                        break;
                    case Outlined:
                        Integer num = formHeaderInformation.iconColorOverride;
                        if (num != null) {
                            iconRes = num.intValue();
                            break;
                        }
                        break;
                    default:
                        throw new IllegalResultException(0);
                }
                FormHeaderIcon.icon(iconRes, str, contextAction, formHeaderInformation.iconEnabled, androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.n(emptyModifier, 0.0f, 0.0f, spacing, 0.0f, 11), 20), Alignments.ICON_ALIGNMENT, startedComposer, 221696);
            }
            startedComposer.endReplaceGroup();
            long textColor = ((ColorPalette) startedComposer.consume(ColorPaletteLocals.LOCAL_PALETTE)).textColor();
            String title = ResolvableText.resolve(formHeaderInformation.text, startedComposer);
            TextStyle textStyleSpan = ((TypographySet) startedComposer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleStyle;
            // A disabled header draws its title at 60% alpha of the palette text color; an enabled
            // one keeps the color as is.
            long titleColor = enabled ? textColor : ColorUtils.withAlpha(textColor, 0.6f);
            // The test tag lets UI tests locate the title node.
            TextComposables.text(title, androidx.compose.ui.platform.a_2.a(emptyModifier, "TEST_TAG_HEADER_TITLE"), titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyleSpan, startedComposer, 48, 3120, 55288);
            startedComposer.startReplaceGroup(693568292);
            String str2 = formHeaderInformation.subtitle;
            // The subtitle is emitted only when present, inside its own replace group for the same
            // slot-table reason as the icon.
            if (str2 != null) {
                FormSubtitle.subtitle(str2, androidx.compose.foundation.layout.a_2.n(emptyModifier, spacing, 0.0f, 0.0f, 0.0f, 14), false, false, startedComposer, 48, 12);
            }
            startedComposer.endReplaceGroup();
            startedComposer.endNode();
        } else {
            // Nothing changed, so the previous output is kept.
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
        // The scope is registered only when the composer returns one; the wrapper captures the
        // same arguments for a later restart.
        if (scopeUpdateScope != null) {
            ((RecomposeScopeImpl) scopeUpdateScope).updateScope(new ComposableWrapper(enabled, formHeaderInformation, i, 6));
        }
    }

    /**
     * i holds the caller's change bits per parameter, and i2 marks defaulted parameters; bit 4 of
     * i2 means modifier was omitted.
     */
    public static final void formScreen(Consumer2 consumer2, boolean hideHeader, Modifier modifier, Composer composer, int i, int i2) {
        Composer startedComposer = composer.startRestartGroup(913614814);
        int changedFlags;
        // When the caller left consumer2's change bits at 0, they are computed here. Bit 8 of i
        // selects an identity comparison through changedInstance instead of changed.
        if ((i & 6) == 0) {
            changedFlags = (((i & 8) == 0 ? startedComposer.changed(consumer2) : startedComposer.changedInstance(consumer2)) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 48) == 0) {
            changedFlags |= startedComposer.changed(hideHeader) ? 32 : 16;
        }
        Modifier currentModifier = modifier;
        // An omitted modifier is marked 384 and later replaced by EmptyModifier, so it never
        // counts as changed.
        if ((i2 & 4) != 0) {
            changedFlags |= 384;
        } else if ((i & 384) == 0) {
            changedFlags |= startedComposer.changed(modifier) ? 256 : 128;
        }
        // The mask 147 keeps bits 0, 1, 4 and 7, and 146 = 2|16|128 means all three parameters are
        // unchanged. For example, i = 0 with i2 = 4 and no changes yields 2|16|384; masked, that
        // gives 146, so the body may be skipped.
        if ((changedFlags & 147) != 146 || !startedComposer.getSkipping()) {
            if ((i2 & 4) != 0) {
                currentModifier = EmptyModifier.INSTANCE;
            }
            ThemeSettings themeSettings = ThemeDefaults.SETTINGS;
            ContentPadding contentPadding = ThemeLocals.contentPadding();
            startedComposer.startReplaceGroup(-1389388666);
            // flagState is a remembered MutableState starting at false; it survives recompositions
            // and is shared with the ActionRunner below.
            Object objRememberedValue = startedComposer.rememberedValue();
            Object empty = androidx.compose.runtime.o_2.b;
            if (objRememberedValue == empty) {
                objRememberedValue = androidx.compose.runtime.d_2.L(Boolean.FALSE, androidx.compose.runtime.T_2.f);
                startedComposer.updateRememberedValue(objRememberedValue);
            }
            androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) objRememberedValue;
            startedComposer.endReplaceGroup();
            // The flow is collected into Compose state, so each new FormState emission recomposes
            // this screen.
            androidx.compose.runtime.State state = FlowStates.rememberFlowState(consumer2.state, startedComposer, 0);
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.COLUMN_ARRANGEMENT, Alignments.COLUMN_ALIGNMENT, startedComposer, 0);
            int compoundKeyHash = startedComposer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(currentModifier, startedComposer);
            ComposeNode constructor = NodeOperations.CONSTRUCTOR;
            if (startedComposer.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor);
            } else {
                startedComposer.useNode();
            }
            androidx.compose.runtime.d_2.S(NodeOperations.SET_MEASURE_POLICY, startedComposer, columnPolicy);
            androidx.compose.runtime.d_2.S(NodeOperations.SET_COMPOSITION_LOCALS, startedComposer, currentCompositionLocalMap);
            NodeUpdater setCompositeKeyHash = NodeOperations.SET_COMPOSITE_KEY_HASH;
            if (startedComposer.getInserting() || !Intrinsics.areEqual(startedComposer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                HashUtils.updateCompositeKeyHash(compoundKeyHash, startedComposer, compoundKeyHash, setCompositeKeyHash);
            }
            androidx.compose.runtime.d_2.S(NodeOperations.SET_MODIFIER, startedComposer, materializedModifier);
            FormHeaderInformation formHeaderInformation = ((FormState) state.getValue()).headerInformation;
            // While the form is submitting, enabled is false. That dims the header title and is
            // also passed to the body.
            boolean enabled = !((FormState) state.getValue()).isSubmitting;
            startedComposer.startReplaceGroup(-1525414904);
            // The header appears only when the state carries header information and the caller did
            // not ask to hide it.
            if (formHeaderInformation != null && !hideHeader) {
                formHeader(enabled, formHeaderInformation, startedComposer, 0);
            }
            startedComposer.endReplaceGroup();
            String str = ((FormState) state.getValue()).title;
            List list = ((FormState) state.getValue()).items;
            SelectionModel selectionModel = ((FormState) state.getValue()).selection;
            Style style = ((FormState) state.getValue()).style;
            startedComposer.startReplaceGroup(-1525396996);
            // interactorFlags == 4 means the caller already knows consumer2 changed; otherwise,
            // when bit 8 is set, an identity check decides. If either says changed, or on first
            // composition, a new callback bound to the current consumer replaces the remembered
            // one.
            int interactorFlags = changedFlags & 14;
            boolean zChangedInstance = interactorFlags == 4 || ((changedFlags & 8) != 0 && startedComposer.changedInstance(consumer2));
            Object objRememberedValue2 = startedComposer.rememberedValue();
            if (zChangedInstance || objRememberedValue2 == empty) {
                objRememberedValue2 = new DispatchingFunction(consumer2, 3);
                startedComposer.updateRememberedValue(objRememberedValue2);
            }
            Callback callback = (Callback) objRememberedValue2;
            startedComposer.endReplaceGroup();
            startedComposer.startReplaceGroup(-1525389905);
            // The same rule applies to the no-argument callback, which also captures flagState.
            boolean zChangedInstance2 = interactorFlags == 4 || ((changedFlags & 8) != 0 && startedComposer.changedInstance(consumer2));
            Object objRememberedValue3 = startedComposer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue3 == empty) {
                objRememberedValue3 = new ActionRunner(consumer2, flagState, 22);
                startedComposer.updateRememberedValue(objRememberedValue3);
            }
            NoArgCallback noArgCallback = (NoArgCallback) objRememberedValue3;
            startedComposer.endReplaceGroup();
            FormBody.body(enabled, str, list, selectionModel, style, contentPadding, callback, noArgCallback, startedComposer, 0);
            startedComposer.endNode();
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            RecomposeScopeImpl recomposeScope = (RecomposeScopeImpl) scopeUpdateScope;
            // The restart captures currentModifier, which may already be EmptyModifier, together
            // with the original i and i2.
            RestartWrapper restartWrapper = new RestartWrapper(consumer2, hideHeader, currentModifier, i, i2, 2);
            recomposeScope.updateScope(restartWrapper);
        }
    }

    /**
     * Bit 1 of i restores the default separator ", " and bit 32 clears the transform argument.
     */
    public static String joinToString(List list, String str, AnimationSettings fragmentBindingFactory, int i) {
        if ((i & 1) != 0) {
            str = ", ";
        }
        if ((i & 32) != 0) {
            fragmentBindingFactory = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int size = list.size();
        int i2 = 0;
        // i2 counts items so that the separator goes before every item except the first.
        for (int index = 0; index < size; index++) {
            Object obj = list.get(index);
            i2++;
            if (i2 > 1) {
                sb.append((CharSequence) str);
            }
            if (fragmentBindingFactory != null) {
                TypeChecks.check(obj);
                throw null;
            } else if ((obj == null ? true : obj instanceof CharSequence) || (obj instanceof String)) {
                sb.append((CharSequence) obj);
            } else if (obj instanceof Character) {
                sb.append(((Character) obj).charValue());
            } else {
                sb.append((CharSequence) String.valueOf(obj));
            }
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }
}
