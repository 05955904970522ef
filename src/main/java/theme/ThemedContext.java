package theme;

import android.content.Context;

/** A context with a theme of its own over the base context's (a ContextThemeWrapper). */
public class ThemedContext extends androidx.appcompat.view.ContextThemeWrapper {
    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
