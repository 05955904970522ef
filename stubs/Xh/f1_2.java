// Stand-in for the Stripe Flutter plug-in's bridge under its short name (Stripe SDK, not served): only what the app's calls use.
package Xh;

/** A holder of the next object in a bridge's dispatch chain (b). */
public class f1_2 {
    public Object b;

    public f1_2(Object b) {
        this.b = b;
    }
}
