// Stand-in for Firebase Crashlytics' crash-time send task (Crashlytics is not part of this build).
package crashreport;

public class CrashTask {
    public final CrashController controller;
    public final boolean includeSessionId;

    public CrashTask(CrashController controller, boolean includeSessionId) {
        this.controller = controller;
        this.includeSessionId = includeSessionId;
    }
}
