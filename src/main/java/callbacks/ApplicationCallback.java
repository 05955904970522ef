package callbacks;

/** Told when the composer's content is applied. */
public interface ApplicationCallback {
    void onApplied();
}
