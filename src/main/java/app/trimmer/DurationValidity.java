package app.trimmer;

/**
 * How the timeline's total duration stands against the trimmer's limits.
 */
public enum DurationValidity {
    VALID,
    NOT_ENOUGH,
    OUT_OF_RANGE
}
