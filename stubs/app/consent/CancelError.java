// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// Consent source precedence: a lower source number takes precedence over a higher one.
package app.consent;

public final class CancelError {
    private CancelError() {
    }

    /** Whether settings from the proposed source may replace those from the stored source. */
    public static boolean canOverride(int proposedSource, int storedSource) {
        return proposedSource <= storedSource;
    }
}
