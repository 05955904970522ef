/*
 * Builds two Compose UI pieces for picking a value from a list, and loads volume rules from JSON.
 * DropDownChoice draws one row: an optional icon, the label, a flexible spacer and a check mark
 * that shows only when the row is selected. ChoiceDialog wraps DropdownMenus.a and hands it a
 * remembered content lambda that holds the label resolver, both colors, the list, the current
 * field and the selection callback. Both composables follow the restart-group pattern: they
 * compare parameters, skip when nothing changed, and on exit register an object that can rerun
 * them with the same arguments. loadFromJson works on its own and adds entries to the set returned
 * by VolumeRule.rules().
 */
package app.account.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_face_bundled.f6_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ComposeImage;
import com.google.android.gms.internal.mlkit_vision_face_bundled.DropdownMenus;

import app.captions.WrappingTask;
import app.common.kotlin.Checks;
import app.coroutines.dispatch.ColorLocals;
import app.coroutines.dispatch.TextCard;
import material.TextComposables;
import theme.ThemeColors;
import theme.ThemeLocals;
import app.payment2.DropdownMenuContent;
import app.payment2.DropdownMenuItemContent;
import app.payment2.FieldDisplay;
import app.payment2.MenuItemContent;
import app.text.StringUtils;
import functions.Action;
import functions.Callback;
import hashing.HashUtils;
import fonts.FontWeights;
import graphics.canvas.ColorConverter;
import graphics.canvas.Color;
import modifiers.AlphaModifier;
import labels.ButtonLabelResolver;
import composables.ComposableLambdaFactory;
import node.ComposeNodeSlots;
import node.ComposeNode;
import node.NodeUpdater;
import resources.PainterResources;
import rules.VolumeRule;
import layout.Arrangements;
import androidx.compose.foundation.layout.Arrangement;
import layout.RowMeasurePolicy;
import layout.RowMeasurePolicies;
import support.Spacers;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import androidx.compose.ui.Modifier;
import ui.VerticalAlignment;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public abstract class ChoiceUtils {
    /**
     * Each parameter gets a three-bit slot in dirty: text uses 2/4, iconRes 16/32, selected
     * 128/256, textColor 1024/2048, enabled 8192/16384 and onClick 65536/131072. The lower value
     * means unchanged and the higher means changed; here every comparison runs whatever the caller
     * put in changed.
     */
    public static final void DropDownChoice(String text, Integer iconRes, boolean selected, long textColor, boolean enabled, Action onClick, Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(252925629);
        int dirty = changed | (composer2.changed(text) ? 4 : 2) | (composer2.changed(iconRes) ? 32 : 16)
                | (composer2.changed(selected) ? 256 : 128) | (composer2.changed(textColor) ? 2048 : 1024)
                | (composer2.changed(enabled) ? 16384 : 8192) | (composer2.changedInstance(onClick) ? 131072 : 65536);
        // 74899 keeps each parameter's unchanged bit plus bit 0, so the result equals 74898 only
        // when all six parameters report unchanged and bit 0 is clear. If text changed, its slot
        // holds 4 instead of 2, the masked value lacks 2, and the row is recomposed even when
        // skipping is allowed.
        if ((dirty & 74899) == 74898 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            VerticalAlignment verticalAlignment = Alignments.CenterVertically;
            Arrangement.Horizontal arrangement = Arrangements.start;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier a2 = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f, 48, 0.0f, 0.0f, 13);
            composer2.startReplaceGroup(-1742385315);
            // 458752 masks the onClick slot; it equals 131072 only when changedInstance reported a
            // new lambda instance.
            boolean onClickChanged = (dirty & 458752) == 131072;
            Object rememberedValue = composer2.rememberedValue();
            // The click wrapper is rebuilt only when onClick changed or the slot still holds the
            // o_2.b marker, so recompositions with the same onClick reuse the same WrappingTask.
            if (onClickChanged || rememberedValue == androidx.compose.runtime.o_2.b) {
                rememberedValue = new WrappingTask(onClick, 8);
                composer2.updateRememberedValue(rememberedValue);
            }
            Action clickAction = (Action) rememberedValue;
            composer2.endReplaceGroup();
            // The click modifier receives enabled and the remembered action, then a tag string
            // built from the prefix and the label is attached; the label "Blue" gives
            // "TEST_TAG_DROP_DOWN_CHOICE_Blue", and labels that repeat give repeated tags.
            Modifier a3 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.e(a2, enabled, null, clickAction, 6), "TEST_TAG_DROP_DOWN_CHOICE_" + text);
            composer2.startReplaceGroup(-1742382310);
            float alpha;
            // Enabled rows are fully opaque; disabled rows read the content color and theme, then
            // end with 0.38, the alpha applied to the whole row below.
            if (enabled) {
                alpha = 1.0f;
            } else {
                long contentColor = ((Color) composer2.consume(ColorLocals.LocalColor)).value;
                if (((ThemeColors) composer2.consume(ThemeLocals.LocalThemeColors)).isDark()) {
                    ColorConverter.convert(contentColor);
                } else {
                    ColorConverter.convert(contentColor);
                }
                alpha = 0.38f;
            }
            composer2.endReplaceGroup();
            Modifier alpha2 = AlphaModifier.alpha(a3, alpha);
            // Row layout: children start at the leading edge and are centred vertically.
            RowMeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement, verticalAlignment, composer2, 54);
            int compoundKeyHash = composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(alpha2, composer2);
            ComposeNode constructor = ComposeNodeSlots.Constructor;
            // A node can be emitted only while an applier is present; without one, d_2.G() is
            // called and the method exits by throwing.
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            // On first composition the row node is created from Constructor; on later passes the
            // existing node is reused, and the setters below update its policy, locals, key hash
            // and modifier.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.SetMeasurePolicy, composer2, measurePolicy);
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.SetCompositionLocalMap, composer2, currentCompositionLocalMap);
            NodeUpdater setCompositeKeyHash = ComposeNodeSlots.SetCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value no longer
            // equals it, which avoids a redundant update on every recomposition.
            if (composer2.getInserting() || !Checks.valueEquals(composer2.rememberedValue(), compoundKeyHash)) {
                HashUtils.updateCompoundKey(compoundKeyHash, composer2, compoundKeyHash, setCompositeKeyHash);
            }
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.SetModifier, composer2, materialized);
            composer2.startReplaceGroup(677686788);
            // The icon is optional: with a null iconRes nothing is emitted, and the label starts
            // after its own 16 of start padding.
            if (iconRes != null) {
                ComposeImage.a(PainterResources.painterResource(iconRes.intValue(), composer2, 0), null, androidx.compose.foundation.layout.a_2.n(modifier, 13, 0.0f, 0.0f, 0.0f, 14), null, null, 0.0f, null, composer2, 432, 120);
            }
            composer2.endReplaceGroup();
            // endPadding serves as both the label's start padding and the check mark's end
            // padding.
            float endPadding = 16;
            Modifier a6 = androidx.compose.foundation.layout.a_2.n(modifier, endPadding, 0.0f, 0.0f, 0.0f, 14);
            composer2.startReplaceGroup(677697265);
            // Selection replaces the caller's textColor with the theme's selectedColor, and the
            // text call below also switches the label to bold.
            long color = selected ? ((ThemeColors) composer2.consume(ThemeLocals.LocalThemeColors)).selectedColor() : textColor;
            composer2.endReplaceGroup();
            // (dirty & 14) forwards the change bits of the text slot to the text call.
            TextComposables.text(text, a6, color, 0L, null, selected ? FontWeights.Bold : FontWeights.Normal, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer2, (dirty & 14) | 48, 3072, 122840);
            if (!(1.0f > 0.0)) {
                String message = HashUtils.concat("invalid weight ", 1.0f, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The spacer has weight 1 with fill true, so it takes all the width left in the row
            // and pushes the check mark to the end edge.
            Spacers.spacer(new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true), composer2);
            // The check mark is always laid out, but its alpha is 0 when the row is not selected,
            // so selected and unselected rows keep the same width and alignment. It is tinted with
            // the theme's selectedColor.
            TextCard.Content(f6_2.b(), null, AlphaModifier.alpha(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.e(modifier, 20), 8, 0.0f, endPadding, 0.0f, 10), selected ? 1.0f : 0.0f), ((ThemeColors) composer2.consume(ThemeLocals.LocalThemeColors)).selectedColor(), composer2, 48, 0);
            composer2.endNode();
        }
        // endRestartGroup returns null when nothing read here can trigger a rerun; otherwise
        // MenuItemContent captures the original arguments, including the unmodified changed, for a
        // later restart.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            MenuItemContent menuItemContent = new MenuItemContent(text, iconRes, selected, textColor, enabled, onClick, changed);
            endRestartGroup.updateScope(menuItemContent);
        }
    }

    /**
     * Unlike DropDownChoice, each parameter is compared only when the caller's changed bits leave
     * its slot empty. A caller that already knows a parameter's state passes it in changed, and
     * that comparison is skipped.
     */
    public static final void ChoiceDialog(boolean visible, ButtonLabelResolver dialogButtonLabel, FieldDisplay fieldDisplay, List<FieldDisplay> list, Callback callback, long primaryColor, long secondaryColor, Action onDismiss, Composer composer, int changed) {
        Checks.requireNonNullParameter(callback, "onChoiceSelected");
        Checks.requireNonNullParameter(onDismiss, "onDismiss");
        Composer startRestartGroup = composer.startRestartGroup(1512223510);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(dialogButtonLabel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Bit 512 of changed chooses how fieldDisplay is compared: changed compares values,
            // changedInstance compares references.
            dirty |= ((changed & 512) == 0 ? startRestartGroup.changed(fieldDisplay) : startRestartGroup.changedInstance(fieldDisplay)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(list) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changedInstance(callback) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= startRestartGroup.changed(primaryColor) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= startRestartGroup.changed(secondaryColor) ? 1048576 : 524288;
        }
        // onDismiss owns the slot starting at 4194304, and 8388608 marks it as changed.
        int dirty2 = (changed & 12582912) == 0 ? dirty | (startRestartGroup.changedInstance(onDismiss) ? 8388608 : 4194304) : dirty;
        // 4793491 keeps each slot's unchanged bit plus bit 0; 4793490 means all eight parameters
        // were reported unchanged.
        if ((4793491 & dirty2) == 4793490 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // visible and onDismiss go straight to DropdownMenus.a, while the other six inputs are
            // captured by the DropdownMenuContent lambda remembered under key -2072682231. The
            // flags pass visible's bits as they are and shift the onDismiss slot right by 18, so a
            // changed onDismiss (8388608) arrives as 32 in the second slot.
            DropdownMenus.a(visible, onDismiss, null, 0L, null, null, ComposableLambdaFactory.remember(-2072682231, new DropdownMenuContent(dialogButtonLabel, primaryColor, list, fieldDisplay, secondaryColor, callback), startRestartGroup), startRestartGroup, (dirty2 & 14) | 1572864 | ((dirty2 >> 18) & 112), 60);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            DropdownMenuItemContent itemContent = new DropdownMenuItemContent(visible, dialogButtonLabel, fieldDisplay, list, callback, primaryColor, secondaryColor, onDismiss, changed);
            endRestartGroup.updateScope(itemContent);
        }
    }

    /**
     * Each top-level key names a rule whose value must be an object with string fields "k" and
     * "v". Keys whose value is not an object, or whose "k" is empty or absent (optString then
     * gives an empty string), are skipped. For {"music":{"k":"a,b","v":"x"}}, a VolumeRule is
     * built from "music", the pieces of "a,b" split on ",", and "x". Entries go into the shared
     * set from VolumeRule.rules(), so a second call adds to what is already there instead of
     * replacing it.
     */
    public static void loadFromJson(JSONObject jSONObject) {
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            JSONObject optJSONObject = jSONObject.optJSONObject(next);
            if (optJSONObject != null) {
                String optString = optJSONObject.optString("k");
                String optString2 = optJSONObject.optString("v");
                Checks.requireNonNullValue(optString, "k");
                if (optString.length() != 0) {
                    CopyOnWriteArraySet rules = VolumeRule.rules();
                    Checks.requireNonNullValue(next, "key");
                    List values = StringUtils.split(optString, new String[]{","}, 0, 6);
                    Checks.requireNonNullValue(optString2, "v");
                    rules.add(new VolumeRule(next, values, optString2));
                }
            }
        }
    }
}
