/*
 * Builds one of three fixed-format log lines about a session's video file, chosen by id. Id 0
 * reports re-encryption during crash recovery, with the file's path and size. Id 1 and every other
 * id report an isEncrypted flag being corrected, in opposite directions.
 */
package app.session4;

import com.uxcam.screenaction.log.LogMessage;

import java.io.File;

public final class VideoEncryptionLogMessage implements LogMessage {
    public final File file;
    public final int id;
    public final String sessionId;

    public VideoEncryptionLogMessage(File file, String sessionId) {
        // The two-argument form sets id to 0, so it always produces the crash-recovery message.
        this.id = 0;
        this.sessionId = sessionId;
        this.file = file;
    }

    public VideoEncryptionLogMessage(File file, String sessionId, int id) {
        this.id = id;
        this.file = file;
        this.sessionId = sessionId;
    }

    @Override
    public final String build() {
        int id = this.id;
        if (id == 0) {
            // file.length() is read when the line is built, and it is 0 if the file no longer
            // exists.
            return "[CRASH-RECOVERY] Re-encrypted video for crashed session: " + this.sessionId + " path=" + this.file.getAbsolutePath() + " size=" + this.file.length();
        }
        if (id == 1) {
            return "[UPLOAD-FLOW] BUG: isEncrypted=true but file is " + this.file.getName() + " for session " + this.sessionId + ". Correcting to isEncrypted=false.";
        }
        // Any id other than 0 or 1 lands here.
        return "[UPLOAD-FLOW] BUG: isEncrypted=false but file is " + this.file.getName() + " for session " + this.sessionId + ". Correcting to isEncrypted=true.";
    }
}
