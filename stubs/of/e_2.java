// Stand-in for the Stripe Android SDK's card number state under its short name (Stripe SDK, not
// served): only what the app's calls use.
package of;

/** A card number as typed: its digits only (d), and the key of its account ranges (g, null until known). */
public class e_2 {
    public final String d;
    public a_2 g;

    public e_2(String d) {
        this.d = d;
    }
}
