// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// The measurement config flags that the app receiver asks about.
package app.consent;

public final class ConfigFlags {
    /** Whether the receiver acts on "triggers available" broadcasts. */
    public static final Object TRIGGERS_FLAG = new Object();

    private ConfigFlags() {
    }
}
