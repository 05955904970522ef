// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
package Q9;

/** An install-referrer request: b the package name, c the connection it came on (an app.consent.V_2). */
public class b_2 {
    public Object b;
    public Object c;
}
