// Stand-in for the Stripe Android SDK under its short name (Stripe SDK, not served): only what the app's calls use.
package Xh;

/** A postal address: city (a), country (b), line1 (c), line2 (d), postal code (e), state (f). */
public class Address {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;

    public Address(String a, String b, String c, String d, String e, String f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
