package app.sdk.events;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.InternalAppEventsLogger;

/**
 * The app-events SDK's internal logger under its short name: events go to the SDK's logger for
 * the application id (null for the one in the app's settings).
 */
public final class EventLogger {
    private final InternalAppEventsLogger logger;

    public EventLogger(Context context, String applicationId) {
        this.logger = new InternalAppEventsLogger(context, applicationId);
    }

    public void logEvent(String eventName, Bundle parameters) {
        logger.logEvent(eventName, parameters);
    }
}
