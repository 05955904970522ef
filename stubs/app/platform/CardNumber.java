// Stand-in for an internal type of the Stripe Android SDK (not served): card account ranges.
package app.platform;

/** A card number being typed: its normalized digits (d), their count (e) and its BIN (g). */
public final class CardNumber {
    public final String d;
    public final int e;
    public final Object g;

    public CardNumber(String number) {
        this.d = number.replaceAll("\\D", "");
        this.e = this.d.length();
        this.g = this.d.length() >= 6 ? this.d.substring(0, 6) : null;
    }
}
