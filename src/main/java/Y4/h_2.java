package Y4;

/** What to do when unique work of the same name is already pending (androidx.work.ExistingWorkPolicy's constants). */
public enum h_2 {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
