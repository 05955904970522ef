// Stand-in for the Facebook Android SDK's internals under their renamed names (Facebook SDK, not served): only what the app's calls use, not the real SDK.
package Q9;

import java.io.File;
import java.io.FilenameFilter;

/** A file-name filter picked by kind; kind 3 takes the JSON crash-report files of the report directory. */
public final class ReportFileFilter implements FilenameFilter {
    public final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return kind == 3 && name.endsWith(".json");
    }
}
