package Y4;

/** The state of a unit of work (androidx.work.WorkInfo.State's constants). */
public enum WorkInfoState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}
