package app.dispatch4;

/**
 * Told the outcome of a future once it is done (DispatchTask kind 0): exactly one of onSuccess
 * and onFailure is called.
 */
public interface AdvancedAudioVolumeCallback {
    void onSuccess(Object value);

    void onFailure(Throwable failure);
}
