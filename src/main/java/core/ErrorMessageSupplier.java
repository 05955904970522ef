package core;

import com.uxcam.screenaction.log.LogMessage;

/** A log line about a failure; kind 1: the app icon could not be saved for the session. */
public final class ErrorMessageSupplier implements LogMessage {
    public final Exception error;
    public final int kind;

    public ErrorMessageSupplier(Exception error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public String build() {
        if (kind == 1) {
            return "Failed to save the app icon for the session: " + error;
        }
        return String.valueOf(error);
    }
}
