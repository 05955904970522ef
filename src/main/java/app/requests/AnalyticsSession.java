package app.requests;

import java.util.UUID;

/** The id of the current analytics session; a new one replaces it when a local session is renewed. */
public final class AnalyticsSession {
    public static UUID sessionId = UUID.randomUUID();

    private AnalyticsSession() {
    }
}
