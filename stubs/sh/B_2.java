// Stand-in for the Stripe Android SDK (not served): a payment-sheet class under its short name,
// with only what the app's calls use.
package sh;

/** A billing address: a (first field), b line 1, c line 2, d region, e city, f postal code, g country. */
public final class B_2 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final Df.f_2 g;

    public B_2(String a, String line1, String line2, String region, String city, String postalCode, Df.f_2 country) {
        this.a = a;
        this.b = line1;
        this.c = line2;
        this.d = region;
        this.e = city;
        this.f = postalCode;
        this.g = country;
    }
}
