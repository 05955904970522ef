// Stand-in for the Stripe Android SDK under its short name (Stripe SDK, not served): only what the app's calls use.
package Yh;

/** Address details: name (a), address (b), phone (c), whether the checkbox was selected (d). */
public class a_2 {
    public final String a;
    public final Xh.Address b;
    public final String c;
    public final Boolean d;

    public a_2(String a, Xh.Address b, String c, Boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
