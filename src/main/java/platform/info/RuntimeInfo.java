/*
 * Singleton exposing the runtime version number that VersionInfo reports.
 */
package platform.info;

import sdk.VersionInfo;

public final class RuntimeInfo {
    public static final RuntimeInfo INSTANCE = new RuntimeInfo();

    public final int getRuntimeVersion() {
        return VersionInfo.runtimeVersion();
    }
}
