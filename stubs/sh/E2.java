// Stand-in for the Stripe Android SDK (not served): a Link class under its short name, with only what the app's calls use.
package sh;

/** The options a saved card is confirmed with: the extra value it carries (b, null for none) and its future usage (c). */
public final class E2 {
    public final int a;
    public final String b;
    public final u_2 c;

    public E2(int kind, String value, u_2 setupFutureUsage) {
        this.a = kind;
        this.b = value;
        this.c = setupFutureUsage;
    }
}
