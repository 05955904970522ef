// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
package mb;

/** The app's metadata sent with a call to the remote measurement service. */
public class z1_2 {
}
