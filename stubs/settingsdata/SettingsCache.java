// Stand-in for Firebase Crashlytics' settings cache (Firebase is not part of this build): the file
// settings are cached in.
package settingsdata;

import java.io.File;

public final class SettingsCache {
    public final File file;

    public SettingsCache(File file) {
        this.file = file;
    }
}
