package logging;

import com.uxcam.screenaction.log.LogMessage;

/**
 * The log line with the size of a video file once its writer is closed; a size of -1 stands for
 * a file that is missing.
 */
public final class FileSizeLogger implements LogMessage {
    public final long size;
    public final int kind;

    public FileSizeLogger(long size, int kind) {
        this.size = size;
        this.kind = kind;
    }

    @Override
    public String build() {
        return "Video file size after muxing: " + this.size + " bytes";
    }
}
