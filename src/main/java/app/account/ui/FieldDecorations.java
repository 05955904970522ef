/*
 * Builds a family of text-field composables on the Compose runtime. BasicTextFieldCore and
 * BasicTextFieldWithLabels resolve default arguments, choose a text color and cursor brush, and
 * hand a content lambda to BasicTextFieldImpl. TextFieldLayout emits a layout node with icon-aware
 * padding and calls TextFieldContent, which derives the focus state and the two style colors and
 * then delegates to TextFieldDecorator. TextFieldSurface can wrap surface content in a provided
 * text style. Each function opens a restart group, folds per-argument change bits into dirty
 * words, skips when nothing changed, composes otherwise, and finally registers a restart object;
 * calls between them repack those bits into the callee's argument order, so parameter order and
 * flag arithmetic must change together.
 */
package app.account.ui;

import androidx.compose.runtime.Composer;

import app.actions.TextFieldSemantics;
import app.core2.InteractionStateUtils;
import app.coroutines.dispatch.LocalTextStyle;
import app.coroutines.dispatch.TextFieldColorProvider;
import app.coroutines.dispatch.TextFieldDefaults;
import app.coroutines.dispatch.TextStyleHolder;
import app.coroutines.dispatch.TextStyles;
import app.state.StateAction;
import app.tasks.BasicTextFieldImpl;
import app.tasks.KeyboardActions;
import app.tasks.KeyboardOptions;
import app.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import styles.TextStyleSpan;
import app.text.TransformedText;
import app.text.VisualTransformation;
import app.text.VisualTransformationNone;
import composables.ComposableContent;
import composables.ComposableLambdaFactory;
import app.ui.compose.ErrorScreenLambda;
import app.ui.layout.BoxLayouts;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import app.ui.layout.TextFieldPadding;
import app.ui.modifier.Alignment;
import modifier.FillModifier;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierFactories;
import node.ComposeNode;
import node.ComposeNodeSetter;
import node.ComposeNodeSlots;
import app.ui.platform.CompositionLocals;
import app.ui.textfield.BasicTextFieldCoreContent;
import app.ui.textfield.BasicTextFieldCoreRestart;
import app.ui.textfield.BasicTextFieldWithLabelsContent;
import app.ui.textfield.BasicTextFieldWithLabelsRestart;
import app.ui.textfield.TextFieldColors;
import app.ui.textfield.TextFieldContentRestart;
import app.ui.textfield.TextFieldDecorationContent;
import app.ui.textfield.TextFieldDecorator;
import app.ui.textfield.TextFieldFocusState;
import app.ui.textfield.TextFieldLayoutRestart;
import app.ui.textfield.TextFieldSizes;
import app.ui.textfield.TextFieldSurfaceContent;
import app.ui.textfield.TextFieldSurfaceRestart;
import androidx.compose.ui.unit.Density;
import hashing.HashUtils;
import graphics.canvas.Color;
import androidx.compose.ui.graphics.Shape;
import graphics.canvas.SolidColor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract with only static members, so it acts as a namespace and is never instantiated directly.
 */
public abstract class FieldDecorations {
    /**
     * Computes the transformed text, focus state and placeholder and text colors for one field,
     * then passes them to TextFieldDecorator together with a decoration lambda that captures the
     * remaining arguments; $changed and $default are the two flag words the caller fills with
     * per-argument change slots.
     */
    public static final void TextFieldContent(final String value, final ComposableContent innerTextField, final VisualTransformation visualTransformation, final Function2 label, final Function2 placeholder, final Function2 leadingIcon, final Function2 trailingIcon, final boolean enabled, final boolean readOnly, final boolean isError, final StateAction interactionSource, final TextFieldPadding contentPadding, final Shape shape, final TextFieldColorProvider colors, Composer composer, final int $changed, final int $default) {
        // Only these four arguments are required to be non-null; label, placeholder and both icons
        // may be null, and hasLabel below depends on label being null.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(visualTransformation, "visualTransformation");
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        Intrinsics.checkNotNullParameter(shape, "shape");
        // The restart group opened here is closed by endRestartGroup at the end on both the
        // skipping and composing paths, so no early return may be placed between them.
        Composer $composer = composer.startRestartGroup(-1102660609);
        // Each argument owns a three-bit slot, with slot n at bits 3n+1 to 3n+3; when the caller
        // left a slot at zero the composer is asked, and the slot receives 4 for changed or 2 for
        // unchanged shifted into place, so value yields 4 or 2 and innerTextField yields 32 or 16.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(value) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(innerTextField) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(visualTransformation) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(label) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(placeholder) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(leadingIcon) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.changedInstance(trailingIcon) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.changed(enabled) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.changed(readOnly) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= $composer.changed(isError) ? 536870912 : 268435456;
        }
        // The word named $default carries change slots for the last four arguments here, using the
        // same 4/2 encoding; it is never tested for omitted arguments in this function.
        int $dirty1 = $default;
        if (($default & 6) == 0) {
            $dirty1 |= $composer.changed(interactionSource) ? 4 : 2;
        }
        if (($default & 48) == 0) {
            $dirty1 |= $composer.changed(contentPadding) ? 32 : 16;
        }
        if (($default & 384) == 0) {
            $dirty1 |= $composer.changed(shape) ? 256 : 128;
        }
        if (($default & 3072) == 0) {
            $dirty1 |= $composer.changed(colors) ? 2048 : 1024;
        }
        // The body is skipped only when bit 0 is clear and every slot carries its unchanged bit;
        // masks 306783379 and 1171 test that bit for ten and four slots, so a single changed
        // argument, such as value giving 4, forces recomposition.
        if (($dirty & 306783379) == 306783378 && ($dirty1 & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The replace group brackets the remembered TransformedText so its slot position stays
            // stable across recompositions.
            $composer.startReplaceGroup(1391459420);
            // recompute the transformed text when the value or the transformation changed
            boolean invalid = ($dirty & 14) == 4 | ($dirty & 896) == 256;
            // On first composition rememberedValue returns the empty marker o_2.b, so the filter
            // runs then as well; afterwards the stored TransformedText is reused until value or
            // visualTransformation is reported changed.
            Object it = $composer.rememberedValue();
            if (invalid || it == androidx.compose.runtime.o_2.b) {
                it = visualTransformation.filter(new AnnotatedString(6, value, null));
                $composer.updateRememberedValue(it);
            }
            TransformedText transformedValue = (TransformedText) it;
            $composer.endReplaceGroup();
            // Emptiness is judged on the transformed text, not on the raw value: a transformation
            // that turns an empty value into visible text gives UnfocusedNotEmpty.
            final String text = transformedValue.text.text;
            TextFieldFocusState focusState;
            // Focus takes priority over content, so a focused empty field is Focused and never
            // UnfocusedEmpty; $dirty1 & 14 forwards the interactionSource slot as the callee's
            // first slot.
            if ((Boolean) InteractionStateUtils.collectFocusedState(interactionSource, $composer, $dirty1 & 14).getValue()) {
                focusState = TextFieldFocusState.Focused;
            } else if (text.length() == 0) {
                focusState = TextFieldFocusState.UnfocusedEmpty;
            } else {
                focusState = TextFieldFocusState.UnfocusedNotEmpty;
            }
            // textColors maps a focus state to a color; it is invoked below only when one of the
            // two style colors has to be filled in.
            final TextFieldColors textColors = new TextFieldColors(colors, readOnly, isError, interactionSource);
            androidx.compose.runtime.ProvidableCompositionLocal textStyleLocal = LocalTextStyle.Current;
            TextStyleHolder styles = (TextStyleHolder) $composer.consume(textStyleLocal);
            TextStyleSpan textStyle = styles.textStyle;
            TextStyleSpan placeholderStyle = styles.placeholderStyle;
            long unspecified = Color.Unspecified;
            // true when exactly one of the two styles has an unspecified color
            boolean styleLayout = (Color.equals(textStyle.color(), unspecified) && !Color.equals(placeholderStyle.color(), unspecified)) || (!Color.equals(textStyle.color(), unspecified) && Color.equals(placeholderStyle.color(), unspecified));
            // Placeholder color: if the text style has a color and the placeholder does not,
            // styleLayout is true and color2 is 16, so the placeholder takes the focus-state color
            // from textColors; if both are unspecified, styleLayout is false and 16 passes through
            // unchanged.
            $composer.startReplaceGroup(1391497134);
            long color2 = ((TextStyleHolder) $composer.consume(textStyleLocal)).placeholderStyle.color();
            $composer.startReplaceGroup(1391498953);
            long textColor = styleLayout && color2 == 16L ? ((Color) textColors.invoke(focusState, $composer, 0)).value : color2;
            $composer.endReplaceGroup();
            $composer.endReplaceGroup();
            // The same rule applies to the text style's own color; because styleLayout requires
            // exactly one unspecified color, at most one of the two substitutions happens per
            // composition.
            $composer.startReplaceGroup(1391503248);
            long color3 = ((TextStyleHolder) $composer.consume(textStyleLocal)).textStyle.color();
            $composer.startReplaceGroup(1391505129);
            long textColor2 = styleLayout && color3 == 16L ? ((Color) textColors.invoke(focusState, $composer, 0)).value : color3;
            $composer.endReplaceGroup();
            $composer.endReplaceGroup();
            // hasLabel is false only for a null label, so an empty but non-null label lambda still
            // counts as present.
            boolean hasLabel = label != null;
            // The decoration lambda captures the arguments the decorator does not take directly,
            // including the computed text and styleLayout, so a change in any of them reaches the
            // decoration through this lambda.
            ComposableContent decoration = ComposableLambdaFactory.create(790678428, new TextFieldDecorationContent(label, placeholder, text, colors, readOnly, isError, interactionSource, leadingIcon, trailingIcon, shape, innerTextField, enabled, contentPadding, styleLayout), $composer);
            // The color derived from the placeholder style is passed before the one derived from
            // the text style; swapping the two variables would swap their roles in the decorator.
            TextFieldDecorator.INSTANCE.decorate(focusState, textColor, textColor2, textColors, hasLabel, decoration, $composer, 1769472);
        }
        // endRestartGroup yields null when this scope needs no re-run hook, and in that case no
        // restart object is built.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object keeps the original arguments and both flag words, so the runtime
            // can re-invoke this function for this scope alone.
            TextFieldContentRestart restart = new TextFieldContentRestart(value, innerTextField, visualTransformation, label, placeholder, leadingIcon, trailingIcon, enabled, readOnly, isError, interactionSource, contentPadding, shape, colors, $changed, $default);
            endRestartGroup.updateScope(restart);
        }
    }

    /**
     * Resolves the defaults for a TextFieldValue-based field, merges the resolved text color into
     * the style, builds the decoration and semantics modifier and the cursor brush, and delegates
     * editing to BasicTextFieldImpl.withTextFieldValue; $default marks which arguments the caller
     * omitted.
     */
    public static final void BasicTextFieldCore(final TextFieldValue value, final Function1 onValueChange, final Modifier2 modifier, final boolean enabled, final TextStyleSpan textStyle, final Function2 label, Function2 placeholder2, final Function2 leadingIcon, boolean readOnly, final String text, final VisualTransformation visualTransformation, final KeyboardOptions keyboardOptions, final KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, final StateAction interactionSource, final Shape shape, final TextFieldColorProvider colors, final TextFieldPadding contentPadding, Composer composer, final int $changed, final int $changed1, final int $changed2, final int $default) {
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Composer $composer = composer.startRestartGroup(-876476742);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(value) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(enabled) ? 2048 : 1024;
        }
        // The slot masked by 24576 is forced to 6, the static pattern, and the slot at bits 16–18
        // is set to unchanged when the caller left it blank, without asking the composer about
        // either.
        int $dirty2 = $dirty | 24576;
        if (($changed & 196608) == 0) {
            $dirty2 |= 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty2 |= $composer.changedInstance(label) ? 1048576 : 524288;
        }
        // An omitted argument is marked static (6 in its slot, here 12582912) instead of being
        // compared, because its value will come from the defaults branch below.
        if (($default & 128) != 0) {
            $dirty2 |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty2 |= $composer.changedInstance(placeholder2) ? 8388608 : 4194304;
        }
        // The slot at bits 25–27 is forced static, so that argument never blocks skipping by
        // itself.
        int $dirty3 = $dirty2 | 100663296;
        if (($changed & 805306368) == 0) {
            $dirty3 |= $composer.changedInstance(leadingIcon) ? 536870912 : 268435456;
        }
        // $dirty1 covers, in order, readOnly, text, visualTransformation, keyboardOptions,
        // keyboardActions, singleLine, maxLines, minLines, interactionSource and shape; $default
        // bits 1024, 4096, 8192, 16384, 32768 and 524288 flag the omitted ones among them.
        int $dirty1 = $changed1;
        if (($default & 1024) != 0) {
            $dirty1 |= 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 |= $composer.changed(readOnly) ? 4 : 2;
        }
        if (($changed1 & 48) == 0) {
            $dirty1 |= $composer.changed(text) ? 32 : 16;
        }
        if (($default & 4096) != 0) {
            $dirty1 |= 384;
        } else if (($changed1 & 384) == 0) {
            $dirty1 |= $composer.changed(visualTransformation) ? 256 : 128;
        }
        if (($default & 8192) != 0) {
            $dirty1 |= 3072;
        } else if (($changed1 & 3072) == 0) {
            $dirty1 |= $composer.changed(keyboardOptions) ? 2048 : 1024;
        }
        if (($changed1 & 24576) == 0) {
            // keyboardActions counts as changed only when it was supplied and the composer reports
            // a change; an omitted one is always recorded as unchanged (8192).
            $dirty1 |= ($default & 16384) == 0 && $composer.changed(keyboardActions) ? 16384 : 8192;
        }
        if (($default & 32768) != 0) {
            $dirty1 |= 196608;
        } else if (($changed1 & 196608) == 0) {
            $dirty1 |= $composer.changed(singleLine) ? 131072 : 65536;
        }
        // The maxLines slot is never compared and is marked unchanged, since the defaults branch
        // recomputes maxLines from singleLine.
        if (($changed1 & 1572864) == 0) {
            $dirty1 |= 524288;
        }
        // The minLines and interactionSource slots are forced static, so neither of them ever
        // blocks skipping.
        $dirty1 |= 113246208;
        if (($changed1 & 805306368) == 0) {
            $dirty1 |= ($default & 524288) == 0 && $composer.changed(shape) ? 536870912 : 268435456;
        }
        int $dirty22 = $changed2;
        if (($changed2 & 6) == 0) {
            $dirty22 |= $composer.changed(colors) ? 4 : 2;
        }
        if (($changed2 & 48) == 0) {
            $dirty22 |= $composer.changed(contentPadding) ? 32 : 16;
        }
        TextStyleSpan textStyle2;
        VisualTransformation visualTransformation2;
        KeyboardOptions keyboardOptions2;
        KeyboardActions keyboardActions2;
        StateAction interactionSource2;
        Shape shape2;
        // Skipping requires unchanged bits in all three dirty words; the third word holds only the
        // colors and contentPadding slots, hence the mask 19.
        if (($dirty3 & 306783379) == 306783378 && ($dirty1 & 306783379) == 306783378 && ($dirty22 & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            // On the skip path the incoming arguments stand in for resolved defaults, so the
            // restart object below captures exactly what was passed.
            textStyle2 = textStyle;
            visualTransformation2 = visualTransformation;
            keyboardOptions2 = keyboardOptions;
            keyboardActions2 = keyboardActions;
            interactionSource2 = interactionSource;
            shape2 = shape;
        } else {
            // Defaults must be resolved between startDefaults and endDefaults so the runtime can
            // skip the whole block when it has already been applied.
            $composer.startDefaults();
            int $dirtyArg;
            int $dirtyArg1;
            // When bit 0 of $changed is set and defaults are still valid, the previously resolved
            // defaults stay in place and the incoming values are used as they are.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // Clearing bits 16–18 (mask -458753) leaves that slot uncertain for the callee
                // instead of claiming it unchanged.
                $dirtyArg = $dirty3 & -458753;
                if (($default & 16384) != 0) {
                    $dirty1 &= -57345;
                }
                keyboardOptions2 = keyboardOptions;
                keyboardActions2 = keyboardActions;
                interactionSource2 = interactionSource;
                shape2 = shape;
                // 0x8fc7ffff clears both the maxLines slot and the shape slot, while -3670017
                // clears only maxLines; shape's slot is dropped only when shape was defaulted.
                $dirtyArg1 = ($default & 524288) != 0 ? $dirty1 & 0x8fc7ffff : $dirty1 & -3670017;
                textStyle2 = textStyle;
                visualTransformation2 = visualTransformation;
            } else {
                // Defaults branch: the textStyle argument is always replaced by the style provided
                // under TextStyles.LocalDefault, whatever the caller passed.
                textStyle2 = (TextStyleSpan) $composer.consume(TextStyles.LocalDefault);
                $dirtyArg = $dirty3 & -458753;
                if (($default & 128) != 0) {
                    placeholder2 = null;
                }
                // Omitted readOnly becomes false and omitted visualTransformation becomes
                // VisualTransformationNone, and an omitted keyboardOptions becomes
                // KeyboardOptions.Default.
                readOnly = ($default & 1024) != 0 ? false : readOnly;
                visualTransformation2 = ($default & 4096) != 0 ? VisualTransformationNone.INSTANCE : visualTransformation;
                keyboardOptions2 = ($default & 8192) != 0 ? KeyboardOptions.Default : keyboardOptions;
                if (($default & 16384) != 0) {
                    // A fresh KeyboardActions is built each time this branch runs, and its slot is
                    // cleared so the callee cannot treat it as unchanged.
                    keyboardActions2 = new KeyboardActions(null, null, null, 63);
                    $dirty1 &= -57345;
                } else {
                    keyboardActions2 = keyboardActions;
                }
                if (($default & 32768) != 0) {
                    singleLine = false;
                }
                // In this branch maxLines is always recomputed, overriding any caller value:
                // singleLine true gives 1, false gives Integer.MAX_VALUE.
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                $dirtyArg1 = $dirty1 & -3670017;
                $composer.startReplaceGroup(1398838933);
                Object it = $composer.rememberedValue();
                // This branch does not read the interactionSource argument; it reuses the value
                // stored in the slot, or calls HashUtils.rememberInteractionSource when the slot
                // holds the empty marker.
                interactionSource2 = (StateAction) (it == androidx.compose.runtime.o_2.b ? HashUtils.rememberInteractionSource($composer) : it);
                $composer.endReplaceGroup();
                // Only an omitted shape is replaced by TextFieldDefaults.defaultShape, and that
                // case also clears the shape slot via 0x8fc7ffff.
                if (($default & 524288) != 0) {
                    shape2 = TextFieldDefaults.defaultShape($composer);
                    $dirtyArg1 = $dirty1 & 0x8fc7ffff;
                } else {
                    shape2 = shape;
                }
                // minLines is likewise forced to 1 whenever this branch runs.
                minLines = 1;
            }
            $composer.endDefaults();
            $composer.startReplaceGroup(1398854056);
            // Color resolution sits in its own replace group because colors.textColor is composed
            // only when the style leaves the color unspecified, which changes the group's
            // contents.
            long color = textStyle2.color();
            // 16 is the unspecified color value
            if (color == 16L) {
                color = ((Color) colors.textColor(enabled, $composer).getValue()).value;
            }
            $composer.endReplaceGroup();
            // Merging a span that carries only the resolved color keeps every other attribute of
            // textStyle2 and overrides just its color.
            TextStyleSpan mergedStyle = textStyle2.merge(new TextStyleSpan(color, 0L, null, null, 0L, 0, 0L, null, 16777214));
            // The decoration modifier receives the resolved readOnly and interactionSource2, not
            // the raw arguments, so defaults apply to it as well.
            Modifier2 decoratedModifier = TextFieldDefaults.decorationModifier(modifier, enabled, readOnly, interactionSource2, colors);
            // Semantics are appended after the decoration modifier and carry the separate text
            // argument and readOnly.
            Modifier2 modifier2 = ModifierFactories.then(decoratedModifier, new TextFieldSemantics(text, readOnly));
            // The cursor brush is a solid color chosen by readOnly through colors.cursorColor.
            SolidColor cursorBrush = new SolidColor(((Color) colors.cursorColor(readOnly, $composer).getValue()).value);
            // The decoration content captures the resolved placeholder2, visualTransformation2,
            // interactionSource2 and shape2, so defaults reach the inner layout too.
            ComposableContent content = ComposableLambdaFactory.create(1602042103, new BasicTextFieldCoreContent(value, enabled, label, placeholder2, leadingIcon, readOnly, visualTransformation2, singleLine, interactionSource2, shape2, colors, contentPadding), $composer);
            // The change bits of this call are shifted and masked into the slot positions the
            // callee expects; editing the callee's parameter order means recomputing these masks.
            int shifted = $dirtyArg1 << 9;
            BasicTextFieldImpl.withTextFieldValue(value, onValueChange, modifier2, enabled, mergedStyle, keyboardOptions2, keyboardActions2, singleLine, maxLines, minLines, visualTransformation2, null, interactionSource2, cursorBrush, content, $composer,
                    $dirtyArg & 0xfc7e | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0xe000000,
                    $dirtyArg1 >> 21 & 0xe | 0x30000 | $dirtyArg1 >> 3 & 0x70 | $dirtyArg1 >> 15 & 0x1c00, 4096);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object captures the resolved defaults and the original flag words, so a
            // re-run starts from what was actually used.
            BasicTextFieldCoreRestart restart = new BasicTextFieldCoreRestart(value, onValueChange, modifier, enabled, textStyle2, label, placeholder2, leadingIcon, readOnly, text, visualTransformation2, keyboardOptions2, keyboardActions2, singleLine, maxLines, minLines, interactionSource2, shape2, colors, contentPadding, $changed, $changed1, $changed2, $default);
            endRestartGroup.updateScope(restart);
        }
    }

    /**
     * Variant for a plain String value that delegates to BasicTextFieldImpl.withString; it always
     * treats the field as editable, passing readOnly false and semantics text null.
     */
    public static final void BasicTextFieldWithLabels(final String value, final Function1 onValueChange, final Modifier2 modifier, final boolean enabled, TextStyleSpan textStyle, final Function2 label, final Function2 placeholder, final Function2 leadingIcon, final Function2 trailingIcon, final VisualTransformation visualTransformation, final KeyboardOptions keyboardOptions, final KeyboardActions keyboardActions, final boolean singleLine, int maxLines, int minLines, final StateAction interactionSource, final Shape shape, final TextFieldColorProvider colors, final TextFieldPadding contentPadding, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Composer $composer = composer.startRestartGroup(-327306771);
        // Unlike BasicTextFieldCore, the caller's slots are not consulted here: the composer is
        // asked about every compared argument, and constants such as 90112 set fixed slots, 6 for
        // static and 2 for unchanged (24576 plus 65536).
        int $dirty = $changed | ($composer.changed(value) ? 4 : 2) | ($composer.changedInstance(onValueChange) ? 32 : 16);
        $dirty |= $composer.changed(modifier) ? 256 : 128;
        $dirty = $dirty | ($composer.changed(enabled) ? 2048 : 1024) | 90112
                | ($composer.changedInstance(leadingIcon) ? 67108864 : 33554432)
                | ($composer.changedInstance(trailingIcon) ? 536870912 : 268435456);
        int $dirty1 = ($composer.changed(visualTransformation) ? 256 : 128) | 196662 | ($composer.changed(keyboardOptions) ? 2048 : 1024)
                | ($composer.changed(keyboardActions) ? 16384 : 8192) | 382205952;
        // The colors and contentPadding slots ignore the caller's flags entirely, because this
        // function has no second or third $changed word.
        int $dirty2 = ($composer.changed(colors) ? 4 : 2) | ($composer.changed(contentPadding) ? 32 : 16);
        TextStyleSpan textStyle2;
        StateAction interactionSource2;
        Shape shape2;
        if (($dirty & 306783379) == 306783378 && ($dirty1 & 306783379) == 306783378 && ($dirty2 & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            textStyle2 = textStyle;
            interactionSource2 = interactionSource;
            shape2 = shape;
        } else {
            $composer.startDefaults();
            int $dirtyArg;
            int $dirtyArg1;
            // When defaults are still valid they are kept, and the passed interactionSource and
            // shape are used as they are.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                interactionSource2 = interactionSource;
                shape2 = shape;
                $dirtyArg = $dirty & -458753;
                $dirtyArg1 = 0x8fc7ffff & $dirty1;
            } else {
                // Defaults branch: textStyle, interactionSource and shape are replaced; for
                // example, singleLine true gives maxLines 1 and minLines 1, while false gives
                // Integer.MAX_VALUE and 1.
                TextStyleSpan defaultStyle = (TextStyleSpan) $composer.consume(TextStyles.LocalDefault);
                $dirtyArg = $dirty & -458753;
                minLines = 1;
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                $composer.startReplaceGroup(1398613845);
                Object it = $composer.rememberedValue();
                textStyle = defaultStyle;
                interactionSource2 = (StateAction) (it == androidx.compose.runtime.o_2.b ? HashUtils.rememberInteractionSource($composer) : it);
                $composer.endReplaceGroup();
                shape2 = TextFieldDefaults.defaultShape($composer);
                $dirtyArg1 = $dirty1 & 0x8fc7ffff;
            }
            textStyle2 = textStyle;
            $composer.endDefaults();
            $composer.startReplaceGroup(1398628968);
            long color = textStyle2.color();
            // 16 is the unspecified color value
            long textColor = color == 16L ? ((Color) colors.textColor(enabled, $composer).getValue()).value : color;
            $composer.endReplaceGroup();
            TextStyleSpan mergedStyle = textStyle2.merge(new TextStyleSpan(textColor, 0L, null, null, 0L, 0, 0L, null, 16777214));
            // readOnly is fixed to false for the decoration, the semantics and the cursor color,
            // so this variant has no read-only mode.
            Modifier2 decoratedModifier = TextFieldDefaults.decorationModifier(modifier, enabled, false, interactionSource2, colors);
            Modifier2 modifier2 = ModifierFactories.then(decoratedModifier, new TextFieldSemantics(null, false));
            SolidColor cursorBrush = new SolidColor(((Color) colors.cursorColor(false, $composer).getValue()).value);
            ComposableContent content = ComposableLambdaFactory.create(-400985814, new BasicTextFieldWithLabelsContent(value, enabled, label, placeholder, leadingIcon, trailingIcon, visualTransformation, singleLine, interactionSource2, shape2, colors, contentPadding), $composer);
            int shifted = $dirtyArg1 << 9;
            // The flags passed here are partly fixed constants, so several callee slots are
            // declared static or unchanged without any comparison.
            BasicTextFieldImpl.withString(value, onValueChange, modifier2, enabled, mergedStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, null, interactionSource2, cursorBrush, content, $composer,
                    $dirtyArg & 0xfc7e | 0x380000 & shifted | shifted & 0x1c00000 | 0x6000000, $dirtyArg1 >> 3 & 0x70 | 0x30c06);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object captures the textStyle resolved in the defaults branch, while
            // every other argument is kept as originally passed.
            BasicTextFieldWithLabelsRestart restart = new BasicTextFieldWithLabelsRestart(value, onValueChange, modifier, enabled, textStyle2, label, placeholder, leadingIcon, trailingIcon, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource2, shape2, colors, contentPadding, $changed);
            endRestartGroup.updateScope(restart);
        }
    }

    /**
     * Draws surface content for containerColor and, when a text style is present, provides it
     * around that content.
     */
    public static final void TextFieldSurface(final long containerColor, TextStyleSpan textStyle, final Function2 content, Composer composer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer = composer.startRestartGroup(-1020207716);
        // containerColor is always compared, and its 4/2 result is combined with the caller's
        // flags.
        int $dirty = ($composer.changed(containerColor) ? 4 : 2) | $changed;
        // $default bit 2 marks textStyle as omitted; its slot becomes static and the style itself
        // turns null below.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else {
            $dirty |= $composer.changed(textStyle) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changed(null) ? 256 : 128;
        }
        $dirty |= $composer.changedInstance(content) ? 2048 : 1024;
        // Skips only when all four slots are unchanged and bit 0 is clear.
        if (($dirty & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (($default & 2) != 0) {
                textStyle = null;
            }
            // The surface lambda captures containerColor and content, so it can either be provided
            // a style or be invoked directly.
            ComposableContent surfaceContent = ComposableLambdaFactory.create(832511270, new TextFieldSurfaceContent(containerColor, null, content), $composer);
            // Different replace-group keys keep the slot tables of the two branches apart, so
            // toggling between a style and null does not reuse the other branch's state.
            if (textStyle != null) {
                $composer.startReplaceGroup(287243227);
                // ($dirty >> 3) & 14 moves the textStyle slot into the callee's first slot, and 48
                // marks the content lambda as static.
                TextStyles.ProvideTextStyle(textStyle, surfaceContent, $composer, (($dirty >> 3) & 14) | 48);
            } else {
                $composer.startReplaceGroup(287244863);
                surfaceContent.invoke($composer, 6);
            }
            $composer.endReplaceGroup();
        }
        // The captured style is the one that was actually used, so a defaulted style stays null on
        // restart.
        final TextStyleSpan textStyle2 = textStyle;
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            TextFieldSurfaceRestart restart = new TextFieldSurfaceRestart(containerColor, textStyle2, content, $changed, $default, 0);
            endRestartGroup.updateScope(restart);
        }
    }

    /**
     * Emits a layout node that fills the available space, pads it for icons, and composes
     * TextFieldContent inside with inner padding adjusted for the leading and trailing icons.
     */
    public static final void TextFieldLayout(final String value, final Function2 innerContent, final boolean enabled, final Function2 label, final Function2 placeholder, final Function2 leadingIcon, final Function2 trailingIcon, final boolean isError, final VisualTransformation visualTransformation, final boolean singleLine, final StateAction interactionSource, final Shape shape, final TextFieldColorProvider colors, final PaddingValues contentPadding, Composer composer, final int $changed) {
        Composer $composer = composer.startRestartGroup(1433396717);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(value) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(innerContent) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(enabled) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(label) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(placeholder) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(leadingIcon) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.changedInstance(trailingIcon) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.changed(isError) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.changed(visualTransformation) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= $composer.changed(singleLine) ? 536870912 : 268435456;
        }
        // The last four arguments are always compared with the composer, regardless of the
        // caller's flags.
        int $dirty1 = ($composer.changed(interactionSource) ? 4 : 2) | ($composer.changed(shape) ? 32 : 16)
                | ($composer.changed(colors) ? 256 : 128) | ($composer.changed(contentPadding) ? 2048 : 1024);
        if (($dirty & 306783379) == 306783378 && ($dirty1 & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // There are no defaults to compute here; when they are already valid the defaults
            // group is simply skipped.
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            Density density = (Density) $composer.consume(CompositionLocals.LocalDensity);
            float contentStartPadding = androidx.compose.foundation.layout.a_2.e(contentPadding, density);
            float contentEndPadding = androidx.compose.foundation.layout.a_2.d(contentPadding, density);
            // With a leading icon, contentStartPadding 16 and horizontalIconPadding 12 give 4,
            // while 8 gives max(-4, 0) = 0; without an icon the value is 0. The end side works the
            // same way for the trailing icon.
            float prefixEndPadding = leadingIcon != null ? Math.max(contentStartPadding - TextFieldSizes.horizontalIconPadding, 0) : 0;
            float suffixStartPadding = trailingIcon != null ? Math.max(contentEndPadding - TextFieldSizes.horizontalIconPadding, 0) : 0;
            // The node modifier is built from FillModifier, with prefixEndPadding and
            // suffixStartPadding as the second and fourth values and zeros for the third and
            // fifth.
            Modifier2 modifier = androidx.compose.foundation.layout.a_2.n(FillModifier.INSTANCE, prefixEndPadding, 0.0F, suffixStartPadding, 0.0F, 10);
            // Children are aligned to TopStart by the box measure policy.
            MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignment.TopStart, false);
            // The key hash and the locals map are read before the node is opened, because the
            // setters below store them on the node.
            int compoundKeyHash = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier = ModifierFactories.materialize(modifier, $composer);
            ComposeNode factory = ComposeNodeSlots.Constructor;
            // A node can only be emitted under a composer that has an applier; without one this
            // path ends by throwing.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            // A new node is created on first insertion and the existing node is reused otherwise;
            // endNode closes this block.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.SetMeasurePolicy, $composer, measurePolicy);
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.SetResolvedCompositionLocals, $composer, localMap);
            ComposeNodeSetter setter = ComposeNodeSlots.SetCompositeKeyHash;
            // The composite key hash is written only when inserting or when it differs from the
            // stored value, which avoids redundant updates.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                HashUtils.updateCompositeKeyHash(compoundKeyHash, $composer, compoundKeyHash, setter);
            }
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.SetModifier, $composer, materializedModifier);
            // Vertical padding is taken unchanged; horizontally, a present icon replaces the
            // content padding with iconContentPadding, so a leading icon sets the start padding to
            // iconContentPadding instead of contentStartPadding.
            float topPadding = contentPadding.top();
            float bottomPadding = contentPadding.bottom();
            float startPadding = leadingIcon != null ? TextFieldSizes.iconContentPadding : contentStartPadding;
            float endPadding = trailingIcon != null ? TextFieldSizes.iconContentPadding : contentEndPadding;
            TextFieldPadding padding = new TextFieldPadding(startPadding, topPadding, endPadding, bottomPadding);
            // innerContent is wrapped in a composable lambda so TextFieldContent can take it as a
            // ComposableContent.
            ComposableContent innerTextField = ComposableLambdaFactory.create(-1139891101, new ErrorScreenLambda(innerContent, 6), $composer);
            // Bits from both dirty words are remapped into TextFieldContent's two flag words, with
            // 48 marking innerTextField as static.
            int shifted = $dirty1 << 3;
            TextFieldContent(value, innerTextField, visualTransformation, label, placeholder, leadingIcon, trailingIcon, singleLine, enabled, isError, interactionSource, padding, shape, colors, $composer,
                    $dirty & 14 | 48 | $dirty >> 18 & 896 | $dirty & 7168 | 57344 & $dirty | 458752 & $dirty | 3670016 & $dirty
                    | $dirty >> 6 & 29360128 | 234881024 & $dirty << 18 | 1879048192 & $dirty << 6,
                    $dirty1 & 14 | shifted & 896 | shifted & 7168);
            // endNode closes the node opened by startReusableNode and must stay paired with it.
            $composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object captures the original contentPadding rather than the computed
            // padding, so the padding is recomputed on each re-run.
            TextFieldLayoutRestart restart = new TextFieldLayoutRestart(value, innerContent, enabled, label, placeholder, leadingIcon, trailingIcon, isError, visualTransformation, singleLine, interactionSource, shape, colors, contentPadding, $changed);
            endRestartGroup.updateScope(restart);
        }
    }
}
