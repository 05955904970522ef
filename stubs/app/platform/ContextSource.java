// Stand-in for a payment SDK context-bound service (Stripe), not the real SDK.
package app.platform;

import android.content.Context;

/** A service bound to the app's context; kind tells which. */
public final class ContextSource {
    public final Context context;
    public final int kind;

    public ContextSource(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
