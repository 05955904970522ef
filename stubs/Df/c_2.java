// Stand-in for the Stripe Android SDK's country under its short name (Stripe SDK, not served): only
// what the app's calls use.
package Df;

/** A country: its code (a) and its name in the locale it was looked up for (b). */
public final class c_2 {
    public final f_2 a;
    public final String b;

    public c_2(f_2 a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return b;
    }
}
