// Stand-in for the Facebook Android SDK's internals under their renamed names (Facebook SDK, not served): only what the app's calls use, not the real SDK.
package app.core2;

import java.io.File;

import org.json.JSONArray;

/**
 * Report storage and upload: c the directory the reports are kept in (none here, so no report is
 * found), g sends the reports under a key; with no SDK server nothing is sent.
 */
public final class CrashReportStore {
    private CrashReportStore() {
    }

    public static File c() {
        return null;
    }

    public static void g(String key, JSONArray reports, T9.b_2 callback) {
    }
}
