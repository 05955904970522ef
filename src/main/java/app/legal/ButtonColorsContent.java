/*
 * A deferred composable that draws a button through ButtonCore.Render, with colors assembled at
 * composition time. invoke wraps the stored modifier with ButtonSize and ButtonFrame. It reads
 * theme tokens from ThemeTokens, and the content color, content alpha and color scheme from
 * composition locals, then derives translucent and disabled variants from them. Everything is
 * packed into one ButtonColors and passed to the renderer with the stored text, click callback,
 * icons, content, selection and shape values. Nothing is cached between calls, so every
 * recomposition rebuilds the colors.
 */
package app.legal;

import kotlin.Unit;

import shape.ButtonShape;

import keyboard.BackgroundTrigger;
import keyboard.ImagesEditorFragment;

import functions.Callback;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.P0_2;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.account.ui.ButtonFrame;
import app.account.ui.ButtonSize;

import app.core2.ThemeTokens;

import app.coroutines.dispatch.ButtonColors;
import app.coroutines.dispatch.ButtonCore;
import app.coroutines.dispatch.CancelError;
import app.coroutines.dispatch.CancelSessionResult;
import app.coroutines.dispatch.ColorScheme;
import app.coroutines.dispatch.ColorSchemeLocal;

import graphics.canvas.CanvasColor;
import graphics.canvas.ColorConverter;

public final class ButtonColorsContent implements Function2 {
    public final Modifier modifier;
    public final float elevation;
    public final ButtonShape border;
    public final String text;
    public final Callback onClick;
    public final boolean enabled;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 content;
    public final boolean isSelected;
    public final ImagesEditorFragment shape;
    public final BackgroundTrigger interactionSource;

    public ButtonColorsContent(Modifier modifier2, float f, ButtonShape buttonShape, String str, Callback callback, boolean z, Function2 function2, Function2 function22, Function2 function23, boolean z2, ImagesEditorFragment imagesEditorFragment, BackgroundTrigger backgroundTrigger) {
        this.modifier = modifier2;
        this.elevation = f;
        this.border = buttonShape;
        this.text = str;
        this.onClick = callback;
        this.enabled = z;
        this.leadingIcon = function2;
        this.trailingIcon = function22;
        this.content = function23;
        this.isSelected = z2;
        this.shape = imagesEditorFragment;
        this.interactionSource = backgroundTrigger;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // When the low two bits of the changed mask equal 2 and the composer is skipping, the
        // previous output is kept and no colors are rebuilt.
        if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The stored modifier goes through c_2.d with 1.0f, then ButtonSize with the
            // elevation, then ButtonFrame with the border; the same border is also handed to
            // Render.
            Modifier modifier2 = ButtonFrame.apply(ButtonSize.apply(androidx.compose.foundation.layout.c_2.d(this.modifier, 1.0f), this.elevation), 1, this.border, false, 28);
            ButtonShape buttonShape = this.border;
            // Several button slots share a token: muted feeds hover, active, focus border and
            // error; outline feeds border and focus ring; content feeds both text colors; and
            // highlight feeds both toggled colors.
            long backgroundColor = ThemeTokens.current(composer).background;
            long surfaceColor = ThemeTokens.current(composer).surface;
            long textColor = ThemeTokens.current(composer).content;
            long textActiveColor = ThemeTokens.current(composer).content;
            long borderColor = ThemeTokens.current(composer).outline;
            long backgroundActive = ThemeTokens.current(composer).muted;
            long focusRingColor = ThemeTokens.current(composer).outline;
            long accentColor = ThemeTokens.current(composer).accent;
            long backgroundHover = ThemeTokens.current(composer).muted;
            long borderFocus = ThemeTokens.current(composer).muted;
            long errorColor = ThemeTokens.current(composer).muted;
            long backgroundToggled = ThemeTokens.current(composer).highlight;
            long borderToggled = ThemeTokens.current(composer).highlight;
            ProvidableCompositionLocal contentColorLocal = CancelSessionResult.local;
            // The base tint is the local content color combined by CanvasColor.withAlpha with the
            // float read from CancelError.local.
            long tintedColor = CanvasColor.withAlpha(((CanvasColor) composer.consume(contentColorLocal)).value, ((Number) composer.consume(CancelError.local)).floatValue());
            long value2 = ((CanvasColor) composer.consume(contentColorLocal)).value;
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = ColorSchemeLocal.local;
            if (((ColorScheme) composer.consume(colorSchemeLocal)).isLight()) {
                ColorConverter.luminance(value2);
            } else {
                ColorConverter.luminance(value2);
            }
            // Disabled variants use 0.38 alpha throughout: the tint, the surface tint, the toggled
            // background, the border and the placeholder color each get one.
            long tintedDisabled = CanvasColor.withAlpha(tintedColor, 0.38f);
            // The surface tint is the scheme's surface color at alpha 0.54, and it is passed to
            // ButtonColors in two slots.
            long surfaceTint = CanvasColor.withAlpha(((ColorScheme) composer.consume(colorSchemeLocal)).getSurfaceColor(), 0.54f);
            long value3 = ((CanvasColor) composer.consume(contentColorLocal)).value;
            if (((ColorScheme) composer.consume(colorSchemeLocal)).isLight()) {
                ColorConverter.luminance(value3);
            } else {
                ColorConverter.luminance(value3);
            }
            long surfaceTintDisabled = CanvasColor.withAlpha(surfaceTint, 0.38f);
            long value4 = ((CanvasColor) composer.consume(contentColorLocal)).value;
            if (((ColorScheme) composer.consume(colorSchemeLocal)).isLight()) {
                ColorConverter.luminance(value4);
            } else {
                ColorConverter.luminance(value4);
            }
            long toggledDisabled = CanvasColor.withAlpha(backgroundToggled, 0.38f);
            long value5 = ((CanvasColor) composer.consume(contentColorLocal)).value;
            if (((ColorScheme) composer.consume(colorSchemeLocal)).isLight()) {
                ColorConverter.luminance(value5);
            } else {
                ColorConverter.luminance(value5);
            }
            long borderDisabled = CanvasColor.withAlpha(borderColor, 0.38f);
            long surfaceColor2 = ((ColorScheme) composer.consume(colorSchemeLocal)).getSurfaceColor();
            long value6 = ((CanvasColor) composer.consume(contentColorLocal)).value;
            // Alpha is 0.74 in two cases: a light scheme with content luminance above 0.5, or a
            // dark scheme with content luminance below 0.5. Otherwise it is 0.6. For example, a
            // light scheme with white content (luminance 1.0) gets 0.74, and the same content in a
            // dark scheme gets 0.6.
            long placeholderColor = CanvasColor.withAlpha(surfaceColor2, (((ColorScheme) composer.consume(colorSchemeLocal)).isLight() ? ColorConverter.luminance(value6) > 0.5 : ColorConverter.luminance(value6) < 0.5) ? 0.74f : 0.6f);
            long value7 = ((CanvasColor) composer.consume(contentColorLocal)).value;
            if (((ColorScheme) composer.consume(colorSchemeLocal)).isLight()) {
                ColorConverter.luminance(value7);
            } else {
                ColorConverter.luminance(value7);
            }
            // Argument order must match the ButtonColors constructor exactly, because every
            // parameter is a long and a swapped pair would still compile; the last value is the
            // placeholder at 0.38 alpha.
            ButtonColors buttonColors = new ButtonColors(tintedColor, tintedDisabled, accentColor, backgroundHover, surfaceColor, textColor, backgroundActive, textActiveColor, surfaceTint, surfaceTintDisabled, surfaceTint, backgroundToggled, borderToggled, toggledDisabled, errorColor, backgroundColor, focusRingColor, borderColor, borderDisabled, borderFocus, placeholderColor, CanvasColor.withAlpha(placeholderColor, 0.38f));
            ButtonCore.Render(this.text, this.onClick, modifier2, this.enabled, null, this.leadingIcon, this.trailingIcon, this.content, this.isSelected, this.shape, this.interactionSource, 1, 0, buttonShape, buttonColors, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
