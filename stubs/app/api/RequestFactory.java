// Stand-in for the payment SDK's analytics request factory (Stripe), not the real SDK.
package app.api;

import android.content.Context;

/**
 * Builds the payment screens' analytics requests for a publishable key
 * (app.action.TaskDispatcher 10, app.action.ToolbarViewModel); the context its work runs in, or
 * the product usage tags, go with it.
 */
public class RequestFactory {
    public final Context context;
    public final Object publishableKey;
    public final Object extra;

    public RequestFactory(Context context, Object publishableKey, Object extra) {
        this.context = context;
        this.publishableKey = publishableKey;
        this.extra = extra;
    }
}
