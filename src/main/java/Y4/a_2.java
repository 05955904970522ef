package Y4;

/** How retries are spaced (androidx.work.BackoffPolicy's constants). */
public enum a_2 {
    EXPONENTIAL,
    LINEAR
}
