// Stand-in for the Stripe Android SDK (not served): a payment-method class under its short name,
// with only what the app's calls use.
package sh;

/**
 * A saved card: its brand (a; Unknown when left to its default), the last four digits (h), the
 * display brand code (l_2, none here) and the card networks (networks).
 */
public final class SavedCard {
    public final o_2 a;
    public final String h;
    public final String l_2;
    public final Object networks;

    /** A set bit of mask leaves the argument at its default: bit 0 the brand. */
    public SavedCard(o_2 brand, String last4, Object networks, int mask) {
        this.a = (mask & 1) != 0 ? o_2.Unknown : brand;
        this.h = last4;
        this.l_2 = null;
        this.networks = networks;
    }
}
