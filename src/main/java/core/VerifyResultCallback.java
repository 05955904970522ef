package core;

/** Told the result of verifying a session: the settings, or the failure (a ReasonedFailure). */
public interface VerifyResultCallback {
    void onResult(Object result);
}
