// Stand-in for Firebase Crashlytics' app settings (Crashlytics is not part of this build); callers only test
// it for null.
package crashsettings;

public class AppSettings {
}
