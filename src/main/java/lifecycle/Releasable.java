package lifecycle;

/** Holds something to free when it is no longer needed. */
public interface Releasable {
    void release();
}
