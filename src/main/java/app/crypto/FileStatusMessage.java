/*
 * Produces one file-system status line per call to build, choosing the wording from kind and
 * reading the file's path, name or size at that moment.
 */
package app.crypto;

import com.uxcam.screenaction.log.LogMessage;

import java.io.File;

/** File-system status log messages. */
public final class FileStatusMessage implements LogMessage {

    /**
     * Values 0 to 11 have their own text; any other value gives the backend-session-ID read
     * failure line.
     */
    public final int kind;
    public final File file;

    /**
     * Argument order is file then kind, the reverse of FailureMessage's constructor.
     */
    public FileStatusMessage(File file, int kind) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public String build() {
        switch (kind) {
            case 0:
                return "Video encoding complete: " + file.getAbsolutePath();
            case 1:
                // File.length is read when build runs, not at construction, and returns 0 for a
                // missing file, so a deleted file logs "Size: 0 bytes".
                return "Data file written successfully. Size: " + file.length() + " bytes";
            case 2:
                return "Data file seems suspiciously small: " + file.length() + " bytes";
            case 3:
                return "Failed to create manifest directory: " + file.getAbsolutePath();
            case 4:
                return "Unable to delete existing manifest: " + file.getAbsolutePath();
            case 5:
                return "Temp manifest " + file.getAbsolutePath() + " missing after rename attempt; assuming success";
            case 6:
                return "Failed to delete temp manifest: " + file.getAbsolutePath();
            case 7:
                return "Failed to delete manifest: " + file.getAbsolutePath();
            case 8:
                return "Preserving session debug log file, cleaned other artifacts: " + file.getAbsolutePath();
            case 9:
                return "Deleted session folder: " + file.getAbsolutePath();
            case 10:
                // getPath keeps the path as the File was created, which may be relative, unlike
                // the absolute paths in the other cases.
                return "Deleted file: " + file.getPath();
            case 11:
                // Only the last name component is logged here.
                return "[VIDEO-RECOVERY] Encrypted file missing after encrypting " + file.getName();
            default:
                return "Failed to read backend session ID from disk for folder: " + file.getAbsolutePath();
        }
    }
}
