package handlers;

/** Told when an action has completed. */
public interface ActionCallback {
    void onComplete();
}
