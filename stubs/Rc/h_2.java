// Stand-in for the Firebase Crashlytics store of app-quality session ids (Firebase is not part of this build):
// a records the app-quality session id for a session; with no Crashlytics reports in this build there is
// nothing to record it in.
package Rc;

public final class h_2 {
    private h_2() {
    }

    public static void a(Object fileStore, Object sessionId, String appQualitySessionId) {
    }
}
