/*
 * Carries the file a recording is written to.
 */
package recorder;

import java.io.File;

/** Where a recording goes. */
public final class RecordingOptions {
    public final File outputFile;

    public RecordingOptions(File outputFile) {
        this.outputFile = outputFile;
    }
}
