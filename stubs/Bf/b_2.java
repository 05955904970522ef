// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package Bf;

/** A supplier of the publishable key, read from the context's payment configuration (kind picks it). */
public final class b_2 {
    public final android.content.Context a;
    public final int kind;

    public b_2(android.content.Context context, int kind) {
        this.a = context;
        this.kind = kind;
    }
}
