/*
 * Compose helpers for a button and for turning HTML strings into Spanned text. HtmlButton draws a
 * BackgroundSurface in the theme's background colour and fills it with a ButtonContentBlock built
 * from the click callback and the enabled flag. rememberHtml caches the result of fromHtml in the
 * composition, so the HTML is parsed again only when its source string changes.
 */
package app.core2;

import android.text.Html;
import android.text.Spanned;

import androidx.compose.runtime.Composer;

import blocks.ButtonContentBlock;
import html.SpannedText;
import composables.ComposableLambdaFactory;
import restart.RestartLambda;
import theme.BackgroundSurface;
import theme.ThemeColors;
import theme.ThemeLocals;
import ui.BaseModifier;

public abstract class HtmlButtonKt {
    public static final void HtmlButton(boolean enabled, Tl.a_2 onButtonClick, Composer composer, int changed) {
        Ul.l.f(onButtonClick, "onButtonClick");
        Composer composerWithInt = composer.startRestartGroup(-111772214);
        // The body is skipped only when the composer is skipping and the masked bits equal 18.
        // That needs bit 16 (set when onButtonClick is the same instance) and bit 2, with bit 1
        // clear. For example, changed = 2 with an unchanged callback gives 16 | 2 = 18, so the
        // group is skipped.
        if ((((composerWithInt.changedInstance(onButtonClick) ? 32 : 16) | changed) & 19) == 18 && composerWithInt.getSkipping()) {
            composerWithInt.skipToGroupEnd();
        } else {
            BackgroundSurface.render(androidx.compose.foundation.layout.c_2.d(BaseModifier.INSTANCE, 1.0f), ((ThemeColors) composerWithInt.consume(ThemeLocals.COLORS)).background(), 0L, 0, null, ComposableLambdaFactory.create(663677113, new ButtonContentBlock(onButtonClick, enabled), composerWithInt), composerWithInt, 199686);
        }
        // The restart scope is given a RestartLambda holding the same arguments so Compose can
        // rerun HtmlButton alone; a null scope means there is nothing to register.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerWithInt.endRestartGroup();
        if (endRestartGroup != null) {
            RestartLambda restartLambda = new RestartLambda(enabled, onButtonClick, changed, 4);
            endRestartGroup.updateScope(restartLambda);
        }
    }

    public static final Spanned fromHtml(String source) {
        Ul.l.f(source, "source");
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
        Spanned fromHtml = Html.fromHtml(source, 0);
        Ul.l.c(fromHtml);
        return fromHtml;
    }

    public static final SpannedText rememberHtml(String html, Composer composer) {
        Ul.l.f(html, "html");
        composer.startReplaceGroup(1858689687);
        composer.startReplaceGroup(-482641686);
        boolean changed = composer.changed(html);
        Object objRememberedValue = composer.rememberedValue();
        Object empty = androidx.compose.runtime.o_2.b;
        // The HTML is parsed again when html differs from the last composition or nothing is
        // remembered yet (the composer's empty sentinel); otherwise the same SpannedText instance
        // is returned.
        if (changed || objRememberedValue == empty) {
            objRememberedValue = new SpannedText(fromHtml(html));
            composer.updateRememberedValue(objRememberedValue);
        }
        SpannedText spannedText = (SpannedText) objRememberedValue;
        // Both replace groups opened above must be closed before returning, or the composer's
        // group stack is left unbalanced.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return spannedText;
    }
}
