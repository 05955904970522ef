package work.core;

/** The states of a unit of work, in the order of their stored codes (0 ENQUEUED ... 5 CANCELLED). */
public enum WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}
