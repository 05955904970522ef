// Stand-in for the Facebook Android SDK's internals under their renamed names (Facebook SDK, not served): only what the app's calls use, not the real SDK.
package Q9;

/** y: whether crash-report sending is switched off; the stand-in has no SDK to report to, so it is. */
public final class CrashReportPolicy {
    private CrashReportPolicy() {
    }

    public static boolean y() {
        return true;
    }
}
