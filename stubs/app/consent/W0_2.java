// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
package app.consent;

/** The service connection callback: a whether a connection is pending, c the connection. */
public class W0_2 {
    public boolean a;
    public final X0_2 c;

    public W0_2(X0_2 connection) {
        this.c = connection;
    }
}
