/*
 * Holds one Android Context, fixed at construction, readable as the field or through getContext.
 */
package app.editor.effects;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }
}
