package camera.reset;

/**
 * Told of the gallery reset dialog's buttons: retry (ok) and cancel. A host that shows no such
 * dialog keeps the empty defaults.
 */
public interface ResetCallback {

    default void onRetryClick() {
    }

    default void onCancelClick() {
    }
}
