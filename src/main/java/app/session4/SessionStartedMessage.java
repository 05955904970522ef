package app.session4;

import com.uxcam.screenaction.log.LogMessage;

/**
 * The log text for a session registered for upload.
 */
public final class SessionStartedMessage implements LogMessage {
    public final String sessionId;

    public SessionStartedMessage(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String build() {
        return "Session registered for upload: " + sessionId;
    }
}
