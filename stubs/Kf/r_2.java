// Stand-in for an internal class of an SDK's view-masking rules (not in this tree), with only what
// app.core2.DispatchTask uses.
package Kf;

import android.view.View;

/**
 * The registry of masked views: b the SDK object it belongs to, c the tracked views (a WeakHashMap
 * of view to state), d the views left out (a WeakHashMap), g the rules (a LinkedHashMap).
 */
public class r_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object g;

    /** Starts tracking view, once it is in c; this stand-in keeps no more than c. */
    public static void c(r_2 registry, View view) {
    }
}
