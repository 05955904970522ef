package analytics;

/** Editor actions reported to analytics. */
public enum AnalyticsAction {
    TEXT,
    TEXT_STYLE,
    STICKER,
    MUSIC
}
