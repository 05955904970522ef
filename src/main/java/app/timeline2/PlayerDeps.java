/*
 * Holds the Context and FormCallbacks given at construction as two final fields.
 */
package app.timeline2;

import android.content.Context;

import form.FormCallbacks;

public final class PlayerDeps {
    public final Context context;
    public final FormCallbacks callbacks;

    public PlayerDeps(Context context, FormCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }
}
