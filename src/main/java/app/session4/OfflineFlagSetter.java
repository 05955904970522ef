/*
 * Callback that copies the boolean from each onComplete into the shared flagRef and ignores the
 * string argument.
 */
package app.session4;

public final class OfflineFlagSetter implements CompletionCallback {
    public final Ul.BooleanRef flagRef;

    public OfflineFlagSetter(Ul.BooleanRef booleanRef) {
        this.flagRef = booleanRef;
    }

    @Override
    public final void onComplete(String str, boolean z) {
        this.flagRef.a = z;
    }
}
