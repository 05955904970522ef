// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// It lives in stubs/ because the stand-ins in stubs/mb name it.
package app.consent;

/**
 * The engagement tracker: when the app was last resumed (resumedAt, elapsed realtime, 0 while
 * paused) and the foreground time gathered so far (engagementMs).
 */
public final class EngagementTracker {
    public final mb.d0_2 a_3;
    public long resumedAt;
    public long engagementMs;

    public EngagementTracker(mb.d0_2 service) {
        this.a_3 = service;
    }
}
