package app.analytics;

import android.os.Bundle;

/** Takes the crash-report events an analytics logger would record. */
public interface EventLogger {
    void logCrashlyticsEvent(Bundle bundle);
}
