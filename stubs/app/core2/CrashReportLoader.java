// Stand-in for the Facebook Android SDK's internals under their renamed names (Facebook SDK, not served): only what the app's calls use, not the real SDK.
package app.core2;

import java.io.File;

/** e: the crash report held in a report file. */
public final class CrashReportLoader {
    private CrashReportLoader() {
    }

    public static S9.e_2 e(File file) {
        return new S9.e_2(file);
    }
}
