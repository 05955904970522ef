// Stand-in for an internal class of the Facebook Android SDK (not served), not the real SDK.
// Picks the saved report files of one kind in the reports directory (kind 4: ANR reports).
package app.tracking;

import java.io.File;
import java.io.FilenameFilter;

public final class AnrFileFilter implements FilenameFilter {
    public final int kind;

    public AnrFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("anr_log_") && name.endsWith(".json");
    }
}
