package app.connections;

import app.integration.AnalyticsTracker;

/** The bank-connection screens' analytics tracker, once one is set (null before: nothing is tracked). */
public final class AnalyticsHolder {
    public static AnalyticsTracker tracker;

    private AnalyticsHolder() {
    }
}
