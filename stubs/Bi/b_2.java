// Stand-in for an internal class of Google Play services (not served), not the library's own code.
package Bi;

/** The state a lifecycle helper is brought to: b the stage reached, d the saved Bundle. */
public class b_2 {
    public int b;
    public Object d;
}
