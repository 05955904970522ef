// Stand-in for Firebase Crashlytics' crash report (the Firebase SDK is not part of this build).
package crash;

public class CrashReport {
    public final String reportId;

    public CrashReport(String reportId) {
        this.reportId = reportId;
    }
}
