package utils;

import android.content.Context;
import android.util.TypedValue;

/** Theme lookups. */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** The style resource that the theme attribute attr names in context's theme, or 0. */
    public static int resolveThemeStyle(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId;
    }
}
