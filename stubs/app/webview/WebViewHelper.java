// Stand-in for the payment SDK's analytics request factory (Stripe), not the real SDK.
package app.webview;

import android.content.Context;

import app.api.RequestFactory;

/** The payment browser's analytics request factory (RequestFactory) for a configuration and its product tags. */
public class WebViewHelper extends RequestFactory {
    public WebViewHelper(Context context, Object configuration, Object productUsage) {
        super(context, configuration, productUsage);
    }
}
