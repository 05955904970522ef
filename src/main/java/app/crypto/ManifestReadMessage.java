/*
 * Formats an error line for a failed backend-session-ID read or manifest read, with the variant
 * fixed by which constructor was used.
 */
package app.crypto;

import com.uxcam.screenaction.log.LogMessage;

import java.io.File;

/** Error-log payloads for manifest and backend-session-id reads. */
public final class ManifestReadMessage implements LogMessage {

    public final int kind;
    public final File file;
    public final Exception cause;

    /**
     * The (File, Exception) order selects kind 0; the reversed order below selects kind 1, so
     * swapping the arguments changes the message.
     */
    public ManifestReadMessage(File folder, Exception cause) {
        kind = 0;
        file = folder;
        this.cause = cause;
    }

    public ManifestReadMessage(Exception e, File manifestFile) {
        kind = 1;
        cause = e;
        file = manifestFile;
    }

    @Override
    public String build() {
        switch (kind) {
            case 0:
                return "[UPLOAD-FLOW] Exception reading backend session ID from disk for folder: "
                        + file.getAbsolutePath() + " - " + (cause.getMessage() != null ? cause.getMessage() : cause.toString());
            default:
                // The exception's toString leads the line here.
                return cause + " Failed to read manifest: " + file.getAbsolutePath();
        }
    }
}
