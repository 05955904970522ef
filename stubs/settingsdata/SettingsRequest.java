// Stand-in for Firebase Crashlytics' settings request (Firebase is not part of this build): the
// installation the settings are asked for.
package settingsdata;

public final class SettingsRequest {
    public final String instanceId;

    public SettingsRequest(String instanceId) {
        this.instanceId = instanceId;
    }
}
