// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
package app.consent;

/** The install-referrer connection of the measurement service (a). */
public class V_2 {
    public final mb.d0_2 a;

    public V_2(mb.d0_2 service) {
        this.a = service;
    }
}
