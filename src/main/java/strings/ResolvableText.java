package strings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** A text given either as it is or as a string resource id, resolved in a composition. */
public final class ResolvableText {
    private ResolvableText() {
    }

    public static String resolve(Object text, Composer composer) {
        if (text instanceof Integer) {
            return StringResources_androidKt.stringResource(((Integer) text).intValue(), composer, 0);
        }
        return text == null ? null : text.toString();
    }
}
