package callbacks;

/** Told when an action has completed. */
public interface ActionCallback {
    void onComplete();
}
