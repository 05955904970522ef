/*
 * Singleton exposing the version number that VersionInfo reports.
 */
package platform.info;

import sdk.VersionInfo;

public final class VersionProvider {
    public static final VersionProvider INSTANCE = new VersionProvider();

    public final int getVersion() {
        return VersionInfo.version();
    }
}
