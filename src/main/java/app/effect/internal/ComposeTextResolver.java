/*
 * Resolves a ButtonLabelResolver inside a composition, passing resolve the Android Context read
 * from the LocalContext composition local through the given composer.
 */
package app.effect.internal;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import labels.ButtonLabelResolver;

public abstract class ComposeTextResolver {
    public static final String resolveContextText(ButtonLabelResolver buttonLabelResolver, Composer composer) {
        Ul.l.f(buttonLabelResolver, "<this>");
        return buttonLabelResolver.resolve(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
    }
}
