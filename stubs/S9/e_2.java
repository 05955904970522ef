// Stand-in for the Facebook Android SDK's internals under their renamed names (Facebook SDK, not served): only what the app's calls use, not the real SDK.
package S9;

import java.io.File;

/** One crash report read from its file; a tells whether it can be sent (the file is still there). */
public final class e_2 {
    public final File file;

    public e_2(File file) {
        this.file = file;
    }

    public boolean a() {
        return file.exists();
    }
}
