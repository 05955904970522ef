package analytics;

/** The editor's default analytics tracker: one shared instance in the editor module. */
public final class DefaultAnalyticsTracker {
}
