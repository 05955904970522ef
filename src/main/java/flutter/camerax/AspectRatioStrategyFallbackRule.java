package flutter.camerax;

/** What an aspect-ratio strategy does when the preferred ratio is not available. */
public enum AspectRatioStrategyFallbackRule {
    AUTO,
    NONE,
    UNKNOWN
}
