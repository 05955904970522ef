package reporting;

import com.uxcam.screenaction.log.LogMessage;

import java.io.File;

/**
 * The log line that sums up a finished encoding: the output file and its size (-1 when the file
 * is missing).
 */
public final class ProgressReporter implements LogMessage {
    public final Object encoder;
    public final long fileSize;
    public final File outputFile;
    public final int kind;

    public ProgressReporter(Object encoder, long fileSize, File outputFile, int kind) {
        this.encoder = encoder;
        this.fileSize = fileSize;
        this.outputFile = outputFile;
        this.kind = kind;
    }

    @Override
    public String build() {
        return "Encoding finished: " + this.outputFile.getAbsolutePath() + " (" + this.fileSize + " bytes)";
    }
}
