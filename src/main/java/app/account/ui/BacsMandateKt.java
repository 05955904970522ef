/*
 * Renders a toggleable checkbox row with a label and, when an error is present, an error line
 * beneath it, using Jetpack Compose. MandateCheckbox collects the controller's checked and error
 * flows as state, wraps the controller's onValueChange and label, and hands plain values to
 * MandateCheckboxContent. That function emits a column holding a row (checkbox plus label text)
 * and, only when an error exists, an InfoText row with an info icon and the error text in the
 * theme's error colour. Each of the three functions follows the same restart-group protocol: it
 * folds its parameters' change bits into a dirty mask, skips when nothing changed and the composer
 * allows skipping, and registers a recompose object carrying its arguments.
 */
package app.account.ui;

import androidx.compose.runtime.Composer;
import app.actions.MandateCheckboxRecompose;
import app.common.kotlin.ParameterChecks;
import app.coroutines.dispatch.CheckboxPalette;
import app.coroutines.dispatch.Checkboxes;
import app.coroutines.dispatch.IconViews;
import app.coroutines.dispatch.TextViews;
import app.coroutines.dispatch.ThemeAccess;
import app.dispatch3.StringResources;
import app.flows.OtpFields;
import app.functions.BinaryFunction;
import app.functions.UnaryFunction;
import hashing.HashUtils;
import app.labels.TextLambda;
import layout.Arrangements;
import app.layout.ColumnLayouts;
import app.layout.ColumnPolicy;
import app.layout.RowLayouts;
import layout.RowPolicy;
import ui.Alignments;
import app.modifier.BaseModifier;
import app.modifier.Modifier2;
import app.modifier.ModifierSupport;
import app.modifier.VerticalAlignment;
import app.multi.AuthRedirectAction;
import app.node.NodeFactory;
import app.node.NodeOps;
import app.node.NodeSetter;
import app.path.PathCommands;
import app.payment2.FieldError;
import app.payment2.LongArgContent;
import app.payment2.MandateCheckboxController;
import app.payment2.SectionContent;
import app.semantics.AccessibilityModifiers;
import app.semantics.SemanticRole;
import app.textstyle.TextSpan;
import app.theme.ThemeColors;
import app.theme.ThemeLocals;
import app.vector.CurveAbsolute;
import app.vector.CurveRelative;
import app.vector.HorizontalRelative;
import app.vector.PathDefaults;
import app.vector.ReflectiveCurveAbsolute;
import app.vector.VectorBuilder;
import app.vector.VectorImage;
import app.vector.VerticalRelative;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.w6;
import drafts.DispatchingFunctionReference;
import graphics.canvas.ColorValues;
import graphics.canvas.SolidFill;

import java.util.ArrayList;

public abstract class BacsMandateKt {
    /**
     * Reads checked and error from the controller's flows, so the UI follows the controller
     * instead of holding its own toggle state. $changed carries three bits per parameter: modifier
     * in bits 1–3, viewModel in 4–6 and enabled in 7–9.
     */
    public static final void MandateCheckbox(final Modifier2 modifier, final MandateCheckboxController viewModel, final boolean enabled, Composer $composer, final int $changed) {
        int dirty;
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(1442026933);
        // A zero slot means the caller knows nothing about that parameter, so the composer is
        // asked; 4, 32 or 256 then marks it as changed and 2, 16 or 128 as unchanged.
        if (($changed & 6) == 0) {
            dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            // When bit 64 is set, the viewModel comparison uses changedInstance instead of
            // changed.
            dirty |= (($changed & 64) == 0 ? $composer2.changed(viewModel) : $composer2.changedInstance(viewModel)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty = dirty | ($composer2.changed(enabled) ? 256 : 128);
        } else {
            $dirty = dirty;
        }
        // 147 keeps bit 0 and the low bit of each slot. With all three parameters unchanged, dirty
        // is 2|16|128 = 146 and the body may be skipped if the composer is skipping; a changed
        // modifier gives 4|16|128 = 148, and 148 & 147 = 144, so the body runs.
        if (($dirty & 147) != 146 || !$composer2.getSkipping()) {
            androidx.compose.runtime.State checked$delegate = OtpFields.rememberFlowState(viewModel.checkedFlow, $composer2, 0);
            androidx.compose.runtime.State error$delegate = OtpFields.rememberFlowState(viewModel.errorFlow, $composer2, 0);
            boolean checked = (Boolean) checked$delegate.getValue();
            $composer2.startReplaceGroup(677755765);
            // The remembered function reference is rebuilt only when the viewModel slot reads 32
            // or when bit 64 is set and changedInstance reports a change; otherwise the stored one
            // is reused, so onValueChange keeps its identity across recompositions for the
            // changedInstance check in MandateCheckboxContent.
            boolean invalid$iv = ($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer2.changedInstance(viewModel);
            Object value$iv = $composer2.rememberedValue();
            if (invalid$iv || value$iv == androidx.compose.runtime.o_2.b) {
                // Binds the controller's onValueChange(boolean) method to this viewModel.
                value$iv = new DispatchingFunctionReference(1, viewModel, MandateCheckboxController.class, "onValueChange", "onValueChange(Z)V", 0, 29);
                $composer2.updateRememberedValue(value$iv);
            }
            $composer2.endReplaceGroup();
            UnaryFunction onValueChange = (UnaryFunction) value$iv;
            TextLambda label = new TextLambda(viewModel, 2);
            FieldError error = (FieldError) error$delegate.getValue();
            // 910 is 14 + 896. It passes on the modifier slot (bits 1–3) and the enabled slot
            // (bits 7–9) and clears bits 4–6, because in the callee that slot belongs to checked,
            // which the callee must compare itself. A null error passes null, so no error row is
            // drawn and the fallback checkbox colours are used.
            MandateCheckboxContent(modifier, checked, enabled, onValueChange, label, error != null ? new TextLambda(error, 3) : null, $composer2, $dirty & 910);
        } else {
            $composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // The runtime keeps this object, which holds the original arguments and $changed, for
            // when it restarts this group.
            scopeUpdate.updateScope(new MandateCheckboxRecompose(modifier, viewModel, enabled, $changed));
        }
    }

    /**
     * Draws only from the values given and reports toggles only through onValueChange. Seven
     * parameter slots fill bits 1–21 of $changed, and the literal tag string is compared as the
     * fourth one.
     */
    public static final void MandateCheckboxContent(final Modifier2 modifier, final boolean checked, final boolean enabled, final UnaryFunction onValueChange, final TextLambda label, final BinaryFunction error, Composer $composer, final int $changed) {
        int dirty;
        int $dirty;
        ParameterChecks.checkNotNullParameter(onValueChange, "onValueChange");
        Composer $composer2 = $composer.startRestartGroup(-602050013);
        if (($changed & 6) == 0) {
            dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer2.changed(checked) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer2.changed(enabled) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer2.changed("BACS_MANDATE_CHECKBOX") ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= $composer2.changedInstance(onValueChange) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            dirty |= $composer2.changedInstance(label) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty = dirty | ($composer2.changedInstance(error) ? 1048576 : 524288);
        } else {
            $dirty = dirty;
        }
        // 599187 is bit 0 plus the low bit of all seven slots, and 599186 is the sum of the seven
        // unchanged codes (2+16+128+1024+8192+65536+524288). The body is therefore skipped only
        // when every parameter is unchanged and the composer allows it.
        if (($dirty & 599187) != 599186 || !$composer2.getSkipping()) {
            // Which of two string resources is used depends on checked; this text feeds only the
            // accessibility description below, not the visible label.
            String text = StringResources.stringResource($composer2, checked ? 2131952358 : 2131952304);
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = ThemeLocals.LOCAL_COLORS;
            long errorColor = ((ThemeColors) $composer2.consume(colorsLocal)).error.main();
            // Each conditional block sits in its own replace group, so the slot table keeps the
            // same shape whether error is null or not.
            $composer2.startReplaceGroup(-483755633);
            // With an error, all three palette colours are the theme's error colour; without one,
            // the fallback below uses accent, checkboxBorder and onAccent.
            CheckboxPalette checkboxColors = error == null ? null : s5_2.b(errorColor, errorColor, errorColor, $composer2, 0, 24);
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(-483755611);
            if (checkboxColors == null) {
                checkboxColors = s5_2.b(ThemeAccess.colorScheme($composer2).accent(), ((ThemeColors) $composer2.consume(colorsLocal)).checkboxBorder, ThemeAccess.colorScheme($composer2).onAccent(), $composer2, 0, 24);
            }
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(-483740860);
            // The semantics block is remembered and rebuilt only when text changes, so a flip of
            // checked, which switches text, produces a new block.
            boolean dirty2 = $composer2.changed(text);
            Object value$iv = $composer2.rememberedValue();
            if (dirty2 || value$iv == androidx.compose.runtime.o_2.b) {
                value$iv = new AuthRedirectAction(text, 5);
                $composer2.updateRememberedValue(value$iv);
            }
            UnaryFunction semanticsBlock = (UnaryFunction) value$iv;
            $composer2.endReplaceGroup();
            Modifier2 semanticsModifier = AccessibilityModifiers.describe(modifier, false, semanticsBlock);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, Alignments.START, $composer2, 0);
            // Node emission follows a fixed order: capture the key hash and locals, materialise
            // the modifier, start the reusable node, create it when inserting or reuse the
            // existing one otherwise, then set measure policy, locals, key hash and modifier. The
            // same sequence repeats for the inner row and in InfoText.
            int compoundKeyHash = $composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositeLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier2 columnModifier = ModifierSupport.materialize(semanticsModifier, $composer2);
            NodeFactory factory$iv$iv = NodeOps.CONSTRUCTOR;
            // Without an applier no node can be emitted; d_2.G is called, and throw null ends the
            // method if that call returns.
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv$iv);
            } else {
                $composer2.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            androidx.compose.runtime.d_2.S(setMeasurePolicy, $composer2, columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            androidx.compose.runtime.d_2.S(setLocals, $composer2, currentCompositeLocalMap);
            NodeSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs from
            // it, which avoids a redundant write on recomposition.
            if ($composer2.getInserting() || !ParameterChecks.areEqual($composer2.rememberedValue(), compoundKeyHash)) {
                HashUtils.applyKeyHash(compoundKeyHash, $composer2, compoundKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            androidx.compose.runtime.d_2.S(setModifier, $composer2, columnModifier);
            SemanticRole role = new SemanticRole(1);
            // checked, enabled, a SemanticRole and onValueChange are attached to the row's
            // modifier together with the tag string; the checkbox call below receives no callback.
            androidx.compose.foundation.selection.c_2 toggleable = new androidx.compose.foundation.selection.c_2(checked, enabled, role, onValueChange);
            BaseModifier it = BaseModifier.INSTANCE;
            Modifier2 modifierD = androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.platform.a_2.a(ModifierSupport.combine(it, toggleable), "BACS_MANDATE_CHECKBOX"), 1.0f);
            // The row holds the checkbox and its label, aligned to the top.
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.START, Alignments.TOP, $composer2, 0);
            int compoundKeyHash2 = $composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositeLocalMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier2 rowModifier = ModifierSupport.materialize(modifierD, $composer2);
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv$iv);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.d_2.S(setMeasurePolicy, $composer2, rowPolicy);
            androidx.compose.runtime.d_2.S(setLocals, $composer2, currentCompositeLocalMap2);
            if ($composer2.getInserting() || !ParameterChecks.areEqual($composer2.rememberedValue(), compoundKeyHash2)) {
                HashUtils.applyKeyHash(compoundKeyHash2, $composer2, compoundKeyHash2, setKeyHash);
            }
            androidx.compose.runtime.d_2.S(setModifier, $composer2, rowModifier);
            // ($dirty >> 3) & 14 shifts checked from bits 4–6 to bits 1–3, so 32 becomes 4.
            // ($dirty << 3) & 7168 moves enabled from bits 7–9 to bits 10–12, so 256 becomes 2048.
            Checkboxes.checkbox(checked, androidx.compose.foundation.layout.a_2.n(it, 0.0f, 0.0f, 8, 0.0f, 11), enabled, checkboxColors, $composer2, (($dirty >> 3) & 14) | 432 | (($dirty << 3) & 7168));
            // The label's slot (bits 16–18) is shifted down to bits 1–3, so a changed label,
            // 131072, becomes 4.
            String str = (String) label.invoke($composer2, ($dirty >> 15) & 14);
            TextSpan textStyle = ThemeAccess.typography($composer2).body;
            TextViews.text(str, null, ((ThemeColors) $composer2.consume(colorsLocal)).subtitle, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer2, 0, 0, 65530);
            // This closes the row; the column stays open, so the error row lands beneath it.
            $composer2.endNode();
            $composer2.startReplaceGroup(-244075763);
            // The error row uses the same errorColor as the error checkbox palette.
            if (error != null) {
                InfoText(error, errorColor, $composer2, 0);
            }
            $composer2.endReplaceGroup();
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SectionContent(modifier, checked, enabled, onValueChange, label, error, $changed));
        }
    }

    /**
     * Draws one row made of an info icon and text, both tinted with color. The parameter slots are
     * text in bits 1–3 and color in bits 4–6.
     */
    public static final void InfoText(final BinaryFunction text, final long color, Composer $composer, final int $changed) {
        Composer composerStartRestartGroup = $composer.startRestartGroup(1442355652);
        // Unlike the functions above, it always compares both parameters, whatever $changed
        // already says. 19 is bit 0 plus both low bits, and 18 (2+16) means neither changed.
        int dirty = $changed | (composerStartRestartGroup.changedInstance(text) ? 4 : 2) | (composerStartRestartGroup.changed(color) ? 32 : 16);
        if ((dirty & 19) != 18 || !composerStartRestartGroup.getSkipping()) {
            // The same value 8 goes into the row's modifier and into the icon's modifier.
            float spacing = 8;
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier2 modifierN = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.n(base, 0.0f, spacing, 0.0f, 0.0f, 13), 1.0f);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy measurePolicy = RowLayouts.rowPolicy(Arrangements.START, centerVertically, composerStartRestartGroup, 48);
            int compoundKeyHash = composerStartRestartGroup.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositeLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier2 it$iv = ModifierSupport.materialize(modifierN, composerStartRestartGroup);
            NodeFactory factory$iv$iv = NodeOps.CONSTRUCTOR;
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory$iv$iv);
            } else {
                composerStartRestartGroup.useNode();
            }
            androidx.compose.runtime.d_2.S(NodeOps.SET_MEASURE_POLICY, composerStartRestartGroup, measurePolicy);
            androidx.compose.runtime.d_2.S(NodeOps.SET_LOCALS, composerStartRestartGroup, currentCompositeLocalMap);
            NodeSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH;
            if (composerStartRestartGroup.getInserting() || !ParameterChecks.areEqual(composerStartRestartGroup.rememberedValue(), compoundKeyHash)) {
                HashUtils.applyKeyHash(compoundKeyHash, composerStartRestartGroup, compoundKeyHash, setKeyHash);
            }
            androidx.compose.runtime.d_2.S(NodeOps.SET_MODIFIER, composerStartRestartGroup, it$iv);
            // Outlined info icon, built on first use and cached
            VectorImage icon = w6.a;
            if (icon == null) {
                // All four size arguments are 24, and the subpaths below are traced in that 24 by
                // 24 space.
                VectorBuilder builder = new VectorBuilder("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = PathDefaults.FILL_TYPE;
                SolidFill fill = new SolidFill(ColorValues.DEFAULT_COLOR);
                PathCommands path = new PathCommands(3, false);
                // This draws a 2 by 2 square from (11,7) to (13,9), then a 2 by 6 bar from (11,11)
                // to (13,17).
                path.moveTo(11.0f, 7.0f);
                HorizontalRelative firstLine = new HorizontalRelative(2.0f);
                // nodes is the path's own list, and this same list is what addPath receives below.
                ArrayList nodes = path.nodes;
                nodes.add(firstLine);
                nodes.add(new VerticalRelative(2.0f));
                nodes.add(new HorizontalRelative(-2.0f));
                path.close();
                path.moveTo(11.0f, 11.0f);
                nodes.add(new HorizontalRelative(2.0f));
                nodes.add(new VerticalRelative(6.0f));
                nodes.add(new HorizontalRelative(-2.0f));
                path.close();
                // The outer circle has radius 10 about (12,12) and is traced top, left, bottom,
                // right. The inner circle starts at (12,20), has radius 8 and runs bottom, left,
                // top, right, so the two wind in opposite directions.
                path.moveTo(12.0f, 2.0f);
                nodes.add(new CurveAbsolute(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f));
                path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                nodes.add(new ReflectiveCurveAbsolute(17.52f, 2.0f, 12.0f, 2.0f));
                path.close();
                path.moveTo(12.0f, 20.0f);
                nodes.add(new CurveRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f));
                path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                path.close();
                VectorBuilder.addPath(builder, nodes, fill);
                icon = builder.build();
                w6.a = icon;
            }
            // (dirty << 6) & 7168 moves color's slot from bits 4–6 to bits 10–12, so a changed
            // color, 32, becomes 2048.
            IconViews.icon(icon, null, androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, spacing, 0.0f, 11), color, composerStartRestartGroup, (dirty << 6) & 7168 | 432, 0);
            // text is invoked with its own slot (dirty & 14), and color's slot shifts to bits 7–9,
            // so 32 becomes 256.
            TextViews.text((String) text.invoke(composerStartRestartGroup, dirty & 14), null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, (dirty << 3) & 896, 0, 131066);
            composerStartRestartGroup.endNode();
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new LongArgContent(text, color, $changed, 0));
        }
    }
}
