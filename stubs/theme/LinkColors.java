// Stand-in for the Stripe Android SDK's Link sign-up UI (Stripe SDK, not served): the Stripe UI is not
// part of this build, so its composables draw nothing; only what the app's calls use.
package theme;

/** The colours of the Link screens; textColor is a packed Compose colour. */
public final class LinkColors {
    public final long textColor;

    public LinkColors(long textColor) {
        this.textColor = textColor;
    }
}
