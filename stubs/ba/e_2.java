// Stand-in for the Stripe Flutter plug-in's React-Native-style bridge under its short names (Stripe SDK, not served): only what the app's calls use.
package ba;

/** The bridge context a platform view lives in: the host activity (a) and the bridge's own context (b). */
public class e_2 {
    public androidx.fragment.app.D_2 a;
    public Object b;

    public e_2(androidx.fragment.app.D_2 a, Object b) {
        this.a = a;
        this.b = b;
    }
}
