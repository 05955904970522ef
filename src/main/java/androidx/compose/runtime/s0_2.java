package androidx.compose.runtime;

/** A recomposer's state, in order. */
public enum s0_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
