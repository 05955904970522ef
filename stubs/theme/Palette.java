// Stand-in for the Link UI's colours of the payment SDK (Stripe), not the real SDK.
package theme;

/** The Link UI's text colours (packed Compose colours): primary and secondary text. */
public final class Palette {
    public final long primaryText;
    public final long secondaryText;

    public Palette(long primaryText, long secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
