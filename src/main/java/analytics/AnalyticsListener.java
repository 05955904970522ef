package analytics;

import android.os.Bundle;

/** Told of each analytics event: its name and parameters. */
public interface AnalyticsListener {
    void logBreadcrumb(String name, Bundle params);
}
