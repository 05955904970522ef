package calls;

/** Told how a remote call ended: with a parsed result or with a failure. */
public interface CallListener {
    void onCallSucceeded(RemoteCall call, CallResult result);

    void onCallFailed(RemoteCall call, Throwable failure);
}
