/*
 * Implements a family of composable callbacks selected by kind, each wrapping one content lambda.
 * Most kinds only invoke the content. Kind 3 finds the host window, records a WindowStyleEffect
 * built from the LocalColors background color, then composes kind 2 inside v5_2.a. Kind 2 provides
 * content, text style and ripple values and composes kind 1. Kind 5 provides a text style and
 * composes kind 4, and kind 8 composes kind 7 inside v5_2.a.
 */
package app.ui;

import androidx.compose.ui.text.TextStyle;

import El.C_2;

import F0.U_2;

import G0.D2_2;
import G0.RippleConfigurationFactory;
import G0.RippleValues;
import G0.MaterialColors;
import androidx.compose.material.Colors;
import androidx.compose.material.RippleConfiguration;
import androidx.compose.material.ripple.RippleAlpha;
import G0.LocalColorsHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.P0_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.mlkit_vision_face_bundled.DarkTheme;
import com.google.android.gms.internal.mlkit_vision_face_bundled.v5_2;

import graphics.canvas.ComposeColors;
import graphics.canvas.w_2;

import style.AnimationSettings;

public final class ThemedContent implements Tl.n_2 {
    /**
     * Kinds 0 to 10 have their own branches, and any other value takes the default pass-through
     * branch.
     */
    public final int kind;
    public final composables.ComposableContent content;

    public ThemedContent(composables.ComposableContent content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Every branch uses the same test: it skips only when the low two bits of the
                // flags equal 2 and the composer allows skipping. For example, flags 6 (binary
                // 110) skip when allowed, while 7 (binary 111) always invoke the content.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.content.invoke(composer, 0);
                }
                return C_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    this.content.invoke(composer2, 0);
                }
                return C_2.a;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // contentValue is read from the composer and provided through U_2.a.
                    ProvidedValue contentProvider = U_2.a.b(ClippingAnimationListener.contentValue(composer3));
                    ProvidableCompositionLocal textStyleLocal = D2_2.a;
                    // Reads the text style currently held in D2_2.a and provides themedTextStyle
                    // of it, with true as the second argument.
                    ProvidedValue textStyleProvider = textStyleLocal.provides(ClippingAnimationListener.themedTextStyle((TextStyle) composer3.consume(textStyleLocal), true));
                    ProvidableCompositionLocal rippleLocal = RippleValues.b;
                    // The outer -902698838 group closes only after RippleConfigurationFactory.a
                    // returns, with the inner groups nested inside it. Start and end calls must
                    // stay balanced if steps are moved.
                    composer3.startReplaceGroup(-902698838);
                    composer3.startReplaceGroup(-2124194779);
                    androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = ClippingAnimationListener.LocalColors;
                    CaptionsSource colors = (CaptionsSource) composer3.consume(colorsLocal);
                    composer3.endReplaceGroup();
                    long contentColor = colors.contentColor;
                    androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = LocalColorsHolder.a;
                    boolean isLight = ((Colors) composer3.consume(colorSchemeLocal)).isLight();
                    float luminance = ComposeColors.q(contentColor);
                    // When the scheme's isLight() is false and content luminance is below 0.5, w_2.f is
                    // used instead of the content color. For example, 0.2 gives w_2.f and 0.8
                    // gives contentColor.
                    long rippleColor = !isLight && luminance < 0.5 ? w_2.f : contentColor;
                    // LocalColors is read again, in another -2124194779 group, for the alpha
                    // decision.
                    composer3.startReplaceGroup(-2124194779);
                    CaptionsSource colors2 = (CaptionsSource) composer3.consume(colorsLocal);
                    composer3.endReplaceGroup();
                    long contentColor2 = colors2.contentColor;
                    // When isLight() is true, luminance above 0.5 picks RippleValues.e and anything else picks
                    // RippleValues.f, so exactly 0.5 gives RippleValues.f. When isLight() is false, RippleValues.g is used.
                    RippleAlpha rippleAlpha = ((Colors) composer3.consume(colorSchemeLocal)).isLight() ? ComposeColors.q(contentColor2) > 0.5 ? RippleValues.e : RippleValues.f : RippleValues.g;
                    ProvidedValue[] providers = new ProvidedValue[3];
                    providers[0] = contentProvider;
                    providers[1] = textStyleProvider;
                    RippleConfiguration rippleConfiguration = RippleConfigurationFactory.a(rippleColor, rippleAlpha);
                    composer3.endReplaceGroup();
                    providers[2] = rippleLocal.provides(rippleConfiguration);
                    // The three providers are applied together by d_2.b around a kind 1 wrapper,
                    // which skips or invokes the content, with 56 as the flags.
                    androidx.compose.runtime.d_2.b(providers, composables.ComposableLambdaFactory.create(-2074616908, new ThemedContent(this.content, 1), composer3), composer3, 56);
                }
                return C_2.a;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The view read here serves the edit-mode check and the effect. The parent and
                    // the context are read again from localView.
                    androidx.compose.runtime.ProvidableCompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();
                    View view = (View) composer4.consume(localView);
                    composer4.startReplaceGroup(-1994167690);
                    // Use the dialog's window when hosted in a dialog, else the activity's window
                    ViewParent parent = ((View) composer4.consume(localView)).getParent();
                    Window window = null;
                    // A window is taken from the parent only when the parent is a
                    // DialogWindowProvider. Otherwise the context chain is searched.
                    androidx.compose.ui.window.DialogWindowProvider windowProvider = parent instanceof androidx.compose.ui.window.DialogWindowProvider ? (androidx.compose.ui.window.DialogWindowProvider) parent : null;
                    Window window2 = windowProvider != null ? windowProvider.getWindow() : null;
                    if (window2 == null) {
                        Context context = ((View) composer4.consume(localView)).getContext();
                        // Walks base contexts until an Activity is found. A context that is
                        // neither an Activity nor a ContextWrapper ends the search with window
                        // still null, and the effect then does nothing.
                        while (true) {
                            if (context instanceof Activity) {
                                window = ((Activity) context).getWindow();
                                break;
                            }
                            if (!(context instanceof ContextWrapper)) {
                                break;
                            }
                            context = ((ContextWrapper) context).getBaseContext();
                        }
                    } else {
                        window = window2;
                    }
                    composer4.endReplaceGroup();
                    composer4.startReplaceGroup(-2124194779);
                    CaptionsSource colors3 = (CaptionsSource) composer4.consume(ClippingAnimationListener.LocalColors);
                    composer4.endReplaceGroup();
                    // This background color becomes the navigation bar color that the effect
                    // applies.
                    long j2 = colors3.backgroundColor;
                    composer4.startReplaceGroup(253654144);
                    // In edit mode no effect is recorded, but the surrounding group is still
                    // started and ended, so the group structure is the same either way.
                    if (!view.isInEditMode()) {
                        // The effect receives the negation of DarkTheme.a as its boolean; a true
                        // result gives false.
                        boolean z = !DarkTheme.a(composer4);
                        composer4.startReplaceGroup(253657296);
                        // The effect is rebuilt when the window, view, background color or DarkTheme
                        // result changes. Otherwise the remembered instance is reused.
                        boolean zChangedInstance = composer4.changedInstance(window) | composer4.changedInstance(view) | composer4.changed(j2) | composer4.changed(z);
                        Object objRememberedValue = composer4.rememberedValue();
                        // A new effect is also built when the remembered value equals o_2.b.
                        if (zChangedInstance || objRememberedValue == androidx.compose.runtime.o_2.b) {
                            WindowStyleEffect windowStyleEffect = new WindowStyleEffect(window, view, j2, z);
                            composer4.updateRememberedValue(windowStyleEffect);
                            objRememberedValue = windowStyleEffect;
                        }
                        Tl.a_2 effect = (Tl.a_2) objRememberedValue;
                        composer4.endReplaceGroup();
                        // The effect is recorded on every composition that reaches this point,
                        // whether it was rebuilt or reused.
                        composer4.recordSideEffect(effect);
                    }
                    composer4.endReplaceGroup();
                    long j3 = w_2.j;
                    // Composes kind 2 inside v5_2.a with Colors built from twelve copies of w_2.j.
                    v5_2.a(MaterialColors.a(j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, true), null, null, composables.ComposableLambdaFactory.create(1182787700, new ThemedContent(this.content, 2), composer4), composer4, 3072, 6);
                }
                return C_2.a;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    this.content.invoke(composer5, 0);
                }
                return C_2.a;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    ProvidableCompositionLocal textStyleLocal2 = D2_2.a;
                    // AnimationSettings.p transforms the current D2_2.a text style, and d_2.a
                    // provides the result around a kind 4 wrapper that invokes the content.
                    ProvidedValue textStyleProvider2 = textStyleLocal2.provides(AnimationSettings.p((TextStyle) composer6.consume(textStyleLocal2)));
                    androidx.compose.runtime.d_2.a(textStyleProvider2, composables.ComposableLambdaFactory.create(-1470040713, new ThemedContent(this.content, 4), composer6), composer6, 56);
                }
                return C_2.a;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    this.content.invoke(composer7, 0);
                }
                return C_2.a;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    this.content.invoke(composer8, 0);
                }
                return C_2.a;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    long j4 = w_2.j;
                    // Matches the tail of kind 3 without the window effect: Colors built from
                    // twelve copies of w_2.j, then kind 7 composed inside v5_2.a with flags 3072
                    // and 6.
                    v5_2.a(MaterialColors.a(j4, j4, j4, j4, j4, j4, j4, j4, j4, j4, j4, j4, true), null, null, composables.ComposableLambdaFactory.create(446093550, new ThemedContent(this.content, 7), composer9), composer9, 3072, 6);
                }
                return C_2.a;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    this.content.invoke(composer10, 0);
                }
                return C_2.a;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    this.content.invoke(composer11, 0);
                }
                return C_2.a;
            // Kinds 9, 10 and every other unlisted value share the plain pass-through of kinds 0,
            // 1, 4, 6 and 7.
            default:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    this.content.invoke(composer12, 0);
                }
                return C_2.a;
        }
    }
}
