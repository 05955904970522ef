// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
package mb;

/**
 * The measurement utilities component. The lifecycle callbacks only check that it exists.
 */
public final class x1_2 {
    /** Answers receiver with whether measurement is enabled. */
    public void o2(com.google.android.gms.internal.measurement.BlockingResultReceiver receiver, boolean enabled) {
        receiver.H(Boolean.valueOf(enabled));
    }
}
