// Stand-in for an internal class of Google Play services' tasks (not served), not the library's own code.
package qb;

/** A continuation's failure wrapped to pass through it; its cause is the failure. */
public class g_2 extends RuntimeException {
    public g_2(Throwable cause) {
        super(cause);
    }
}
