package graphics;

/** What a session folder tells of its session: the local id (the folder) and the backend session id (its .usid file), each null when unknown. */
public final class AndroidPaintDelegate {
    public final Object localSessionId;
    public final Object backendSessionId;

    public AndroidPaintDelegate(Object localSessionId, Object backendSessionId) {
        this.localSessionId = localSessionId;
        this.backendSessionId = backendSessionId;
    }
}
