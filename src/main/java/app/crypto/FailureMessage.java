/*
 * Turns a numeric failure code plus the caught exception into one log line when build is called.
 * The kind chosen at construction selects a fixed description. The exception supplies the variable
 * part in one of four ways: its message with a toString fallback, LogUtils.appendThrowable on a
 * prefix builder, plain concatenation of the exception itself, or the bare message. Nothing is
 * formatted until build runs, and each call rebuilds the text.
 */
package app.crypto;

import app.logging.LogUtils;

import com.uxcam.screenaction.log.LogMessage;

import java.util.Objects;

/**
 * Failure log messages; the text combines a fixed description with the
 * exception's message or string form.
 */
public final class FailureMessage implements LogMessage {

    /**
     * Selects the template in build; values 0 to 28 have their own case, and any other value,
     * negative ones included, falls to the encoder-release text.
     */
    public final int kind;
    /**
     * Not checked for null here; most branches call getMessage on it and so throw
     * NullPointerException on null, while the plain-concatenation branches print "null" instead.
     */
    public final Exception cause;

    public FailureMessage(int kind, Exception cause) {
        this.kind = kind;
        this.cause = cause;
    }

    @Override
    public String build() {
        // Example: kind 4 with an exception whose message is "timeout" gives "Failed to stop
        // controller: timeout"; if the message is null, Throwable.toString supplies the class name
        // instead, e.g. "Failed to stop controller: java.lang.IllegalStateException".
        switch (kind) {
            case 0:
                return LogUtils.appendThrowable(cause, new StringBuilder("Manual pre-verification tag could not be applied immediately"));
            case 1:
                return "Failed to invalidate frame capture cache: " + (cause.getMessage() != null ? cause.getMessage() : cause.toString());
            case 2:
                return "Fallback manual screen tag application failed: " + (cause.getMessage() != null ? cause.getMessage() : cause.toString());
            case 3:
                return "[SERVICE_STOP] Failed to finalize debug log: " + (cause.getMessage() != null ? cause.getMessage() : cause.toString());
            case 4:
                return "Failed to stop controller: " + (cause.getMessage() != null ? cause.getMessage() : cause.toString());
            case 5:
                // The message comes first with no separator, so a null message yields "nullVideo
                // encoding failed".
                return cause.getMessage() + "Video encoding failed";
            case 6:
                return "Failed to initialize screen tagging: " + (cause.getMessage() != null ? cause.getMessage() : cause.toString());
            case 7:
                return "Failed to register gesture: " + (cause.getMessage() != null ? cause.getMessage() : cause.toString());
            case 8:
                return LogUtils.appendThrowable(cause, new StringBuilder("Error checking gesture occlusion: "));
            case 9:
                // String concatenation uses the exception's toString, so its class name and
                // message run straight into the description without a space.
                return cause + "Failed to check gesture detector readiness";
            case 10:
                return cause + "Failed to obtain UXCamActivityData from repository";
            case 11:
                return LogUtils.appendThrowable(cause, new StringBuilder("Failed to close H264 writer: "));
            case 12:
                return LogUtils.appendThrowable(cause, new StringBuilder("Failed to release MediaMetadataRetriever: "));
            case 13:
                return cause + "Error clearing video recovery state";
            case 14:
                return cause + "Error loading video recovery state";
            case 15:
                return cause + "Error saving video recovery state";
            case 16:
                return LogUtils.appendThrowable(cause, new StringBuilder("H264ToMp4Remuxer remux failed: "));
            case 17:
                return "Failed to send current session screen video: " + (cause.getMessage() != null ? cause.getMessage() : cause.toString());
            case 18:
                return LogUtils.appendThrowable(cause, new StringBuilder("Failed to close video sink: "));
            case 19:
                return "Failed to finish encoding: " + (cause.getMessage() != null ? cause.getMessage() : cause.toString());
            case 20:
                // Returns the message alone; requireNonNull makes build throw NullPointerException
                // when the exception has no message.
                return Objects.requireNonNull(cause.getMessage());
            case 21:
                return "Failed to encode frame: " + (cause.getMessage() != null ? cause.getMessage() : cause.toString());
            case 22:
                return "Failed to release input surface: " + (cause.getMessage() != null ? cause.getMessage() : cause.toString());
            case 23:
                return "Failed to release encoder: " + (cause.getMessage() != null ? cause.getMessage() : cause.toString());
            case 24:
                return "Failed to close video sink: " + (cause.getMessage() != null ? cause.getMessage() : cause.toString());
            case 25:
                return "Failed to stop GL encoder: " + (cause.getMessage() != null ? cause.getMessage() : cause.toString());
            case 26:
                return "Failed to prepare GL encoder: " + (cause.getMessage() != null ? cause.getMessage() : cause.toString());
            case 27:
                return "Failed to encode frame: " + (cause.getMessage() != null ? cause.getMessage() : cause.toString());
            case 28:
                // Same bare-message rule as kind 20.
                return Objects.requireNonNull(cause.getMessage());
            default:
                return "Failed to release encoder: " + (cause.getMessage() != null ? cause.getMessage() : cause.toString());
        }
    }
}
