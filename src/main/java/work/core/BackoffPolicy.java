package work.core;

/** How the delay between retries of a unit of work grows (stored codes 0 and 1). */
public enum BackoffPolicy {
    EXPONENTIAL,
    LINEAR
}
