// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
package mb;

import app.consent.ScreenRecord;

/**
 * Times how long a screen stays visible: b is the elapsed-realtime start of the current exposure.
 */
public final class u_2 {
    public final d0_2 a_3;
    public long b;

    public u_2(d0_2 service) {
        this.a_3 = service;
    }

    /**
     * Ends the current exposure at end (elapsed realtime) and logs its length; screen may be null.
     */
    public void endExposure(long end, ScreenRecord screen) {
        long exposed = b == 0L ? 0L : Math.max(0L, end - b);
        String name = screen == null ? null : screen.a + " (" + screen.b + ")";
        a_3.f.n.c(exposed + " ms", "Screen exposed: " + name);
    }
}
