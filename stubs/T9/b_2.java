// Stand-in for the Facebook Android SDK's internals under their renamed names (Facebook SDK, not served): only what the app's calls use, not the real SDK.
package T9;

/** The callback of a report upload, picked by kind, holding the reports it was sent for. */
public final class b_2 {
    public final int kind;
    public final Object reports;

    public b_2(int kind, Object reports) {
        this.kind = kind;
        this.reports = reports;
    }
}
