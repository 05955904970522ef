// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
package app.consent;

/**
 * The connection to the remote measurement service: d the service (null while not connected),
 * a_3 the measurement service it belongs to (an mb.d0_2).
 */
public abstract class X0_2 {
    public A_2 d;
    public Object a_3;

    /** Checks that it runs on the measurement worker. */
    public abstract void C1();

    /** Notes that the service was used (restarts the idle timer). */
    public abstract void P1();

    /** Sends the calls queued while not connected. */
    public abstract void R1();

    /** Whether the service is connected. */
    public abstract boolean T1();
}
