package app.session4;

public final class OfflineFlagSetter implements CompletionCallback {
    public final Ul.t_2 flagRef;

    public OfflineFlagSetter(Ul.t_2 booleanRef) {
        this.flagRef = booleanRef;
    }

    /**
     * Only the flag is kept. The string is ignored, and each call overwrites the previous value.
     */
    @Override
    public final void onComplete(String str, boolean z) {
        this.flagRef.a = z;
    }
}
