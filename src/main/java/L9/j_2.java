package L9;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose's string resources under short names: l formats a string with arguments, m reads a plain one. */
public final class j_2 {
    private j_2() {
    }

    public static String l(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String m(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
