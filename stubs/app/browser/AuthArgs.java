// Stand-in for the payment SDK's browser authentication arguments (Stripe), not the real SDK.
package app.browser;

import app.toolbar.ToolbarCustomization;

/**
 * What the payment browser opens (app.action.ToolbarViewModel): the page url, the client secret,
 * the return url, the referrer sent as the Referer header and the toolbar's look.
 */
public class AuthArgs {
    public final String url;
    public final String clientSecret;
    public final String returnUrl;
    public final String referrer;
    public final ToolbarCustomization toolbarCustomization;

    public AuthArgs(String url, String clientSecret, String returnUrl, String referrer, ToolbarCustomization toolbarCustomization) {
        this.url = url;
        this.clientSecret = clientSecret;
        this.returnUrl = returnUrl;
        this.referrer = referrer;
        this.toolbarCustomization = toolbarCustomization;
    }
}
