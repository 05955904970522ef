package recorder;

/** Whether the recorder takes audio: INACTIVE records video only. */
public enum SkippedEvent {
    INACTIVE,
    ACTIVE
}
