/*
 * Turns an integer code and an exception into log text, with the text chosen by a switch on the
 * code each time build runs. Codes 0 to 25 each pick a fixed wording and all other codes fall to
 * the window-focus text. The exception is read only inside build, so the message reflects its
 * state at that moment. Branches differ in how they render it: some use the message with a
 * toString fallback, some use the bare message, some use LogUtils.appendError, and some
 * concatenate the exception before the tag.
 */
package app.session4;

import com.uxcam.screenaction.log.LogMessage;

import java.util.Objects;

import logging.LogUtils;

public final class ErrorLogMessage implements LogMessage {
    /**
     * Picks the branch in build; a value outside 0 to 25 reaches the default text.
     */
    public final int code;
    /**
     * Branches that call getMessage dereference it, so a null cause fails there, while branches
     * that concatenate it print null instead.
     */
    public final Exception cause;

    public ErrorLogMessage(int code, Exception cause) {
        this.code = code;
        this.cause = cause;
    }

    @Override
    public final String build() {
        int i = this.code;
        Exception exc = this.cause;
        switch (i) {
            case 0:
                StringBuilder sbB = new StringBuilder("Failed to release surface: ");
                // When the exception has no message, toString is used instead, which for a
                // message-less exception is its class name, so the text never ends in null.
                String message = exc.getMessage();
                if (message == null) {
                    message = exc.toString();
                }
                sbB.append(message);
                return sbB.toString();
            case 1:
                StringBuilder sbB2 = new StringBuilder("Failed to close video sink: ");
                String message2 = exc.getMessage();
                if (message2 == null) {
                    message2 = exc.toString();
                }
                sbB2.append(message2);
                return sbB2.toString();
            case 2:
                String message3 = exc.getMessage();
                // Codes 2, 3 and 16 return the bare message and throw NullPointerException when it
                // is null, with no toString fallback.
                Objects.requireNonNull(message3);
                return message3;
            case 3:
                String message4 = exc.getMessage();
                Objects.requireNonNull(message4);
                return message4;
            case 4:
                StringBuilder sbB3 = new StringBuilder("Error in activity cleanup: ");
                String message5 = exc.getMessage();
                if (message5 == null) {
                    message5 = exc.toString();
                }
                sbB3.append(message5);
                return sbB3.toString();
            case 5:
                StringBuilder sbB4 = new StringBuilder("Failed to stop muxer during close: ");
                // Codes 5, 6, 17 and 18 hand the prefilled builder and the exception to
                // LogUtils.appendError, which produces the final text.
                return LogUtils.appendError(exc, sbB4);
            case 6:
                StringBuilder sbB5 = new StringBuilder("Failed to release muxer: ");
                return LogUtils.appendError(exc, sbB5);
            case 7:
                // The exception's toString comes first and the tag is appended with no separator.
                // For example, an IOException with message x yields java.io.IOException:
                // x[OFFLINE-PURGE] Failed to purge pending sessions.
                return exc + "[OFFLINE-PURGE] Failed to purge pending sessions";
            case 8:
                return exc + "[BATCH-UPLOAD] Error during batch processing";
            case 9:
                return exc + "[BATCH-UPLOAD] Error applying re-verification results";
            case 10:
                return exc + "[BATCH-UPLOAD] Batch re-verification failed";
            case 11:
                return exc + "[BATCH-UPLOAD] Failed to decrement offline session counter";
            case 12:
                StringBuilder sbB6 = new StringBuilder("Video post-processing failed: ");
                String message6 = exc.getMessage();
                if (message6 == null) {
                    message6 = exc.toString();
                }
                sbB6.append(message6);
                return sbB6.toString();
            case 13:
                StringBuilder sbB7 = new StringBuilder("Failed to stop recording: ");
                String message7 = exc.getMessage();
                if (message7 == null) {
                    message7 = exc.toString();
                }
                sbB7.append(message7);
                return sbB7.toString();
            case 14:
                StringBuilder sbB8 = new StringBuilder("Fallback encoder failed: ");
                String message8 = exc.getMessage();
                if (message8 == null) {
                    message8 = exc.toString();
                }
                sbB8.append(message8);
                return sbB8.toString();
            case 15:
                StringBuilder sbB9 = new StringBuilder("Failed to notify upload orchestrator: ");
                String message10 = exc.getMessage();
                if (message10 == null) {
                    message10 = exc.toString();
                }
                sbB9.append(message10);
                return sbB9.toString();
            case 16:
                String message9 = exc.getMessage();
                Objects.requireNonNull(message9);
                return message9;
            case 17:
                StringBuilder sbB10 = new StringBuilder("Failed to write MP4 header or flush channel");
                return LogUtils.appendError(exc, sbB10);
            case 18:
                StringBuilder sbB11 = new StringBuilder("Failed to close file channel");
                return LogUtils.appendError(exc, sbB11);
            case 19:
                return exc + "[BATCH-UPLOAD] Failed to load pending sessions";
            case 20:
                return exc + "[LEGACY] Failed to load legacy .usid sessions";
            case 21:
                // Codes 21, 22, 24 and 25 put getMessage before the text with no separator, so a
                // message-less exception prints null in front.
                return exc.getMessage() + "Failed to recover orphan sessions";
            case 22:
                return exc.getMessage() + "[STATE-MANAGER] Failed to save backend sessionId";
            case 23:
                StringBuilder sbB12 = new StringBuilder("[STATE-MANAGER] Failed to reconcile backend session id: ");
                return LogUtils.appendError(exc, sbB12);
            case 24:
                return exc.getMessage() + "[UPLOAD-FLOW] Error handling data processing complete for session";
            case 25:
                return exc.getMessage() + "[UPLOAD-FLOW] Error handling video processing complete for session";
            default:
                // Every unlisted code, including negative ones, lands here.
                return exc + "Error forwarding window focus change to coordinator";
        }
    }
}
