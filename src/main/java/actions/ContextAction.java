package actions;

import android.content.Context;

/**
 * Helpers bound to a context, picked by kind; kind 30 is the payment form header's icon loader,
 * which loads the header icon with the application's context.
 */
public final class ContextAction {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context.getApplicationContext();
        this.kind = kind;
    }
}
