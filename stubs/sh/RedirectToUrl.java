// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package sh;

/** A next action that redirects the customer to a url. */
public class RedirectToUrl {
}
