// Stand-in for the payment SDK's browser authentication arguments (Stripe), not the real SDK.
package app.toolbar;

import app.browser.AuthArgs;

/**
 * The payment browser's arguments (AuthArgs) with the configuration its analytics requests are
 * built for.
 */
public class ToolbarArgs extends AuthArgs {
    public final Object configuration;

    public ToolbarArgs(String url, String clientSecret, String returnUrl, String referrer,
            ToolbarCustomization toolbarCustomization, Object configuration) {
        super(url, clientSecret, returnUrl, referrer, toolbarCustomization);
        this.configuration = configuration;
    }
}
