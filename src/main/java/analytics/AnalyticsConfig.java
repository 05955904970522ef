package analytics;

/** The analytics settings a component supplies; its callers use no member of it. */
public final class AnalyticsConfig {
}
