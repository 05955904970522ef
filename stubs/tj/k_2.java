// Stand-in for an internal class of the UXCam SDK (not served), not the real SDK.
package tj;

/**
 * The app start measurement: the start duration in ms (a), the time from start to the first
 * window focus in ms (b), and whether the start was "cold" or "warm" (d).
 */
public final class k_2 {
    public long a;
    public long b;
    public String d;
}
