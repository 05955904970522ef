// Stand-in for the Stripe Android SDK's payment-sheet theme (Stripe SDK, not served): the values
// the theme that shows these screens provides; only what the app's calls read.
package theme;

/** The theme's card colours (packed Compose colour values): a card's background. */
public final class CardColors {
    public final long background;

    public CardColors(long background) {
        this.background = background;
    }
}
