package app.multi;

/** The asynchronous value a reducer of app.dispatch7.ActionDispatcher stores when it starts over: not started. */
public final class CaptionsSourceDefaults {
    public static final CaptionsSource INITIAL = GenerateTrackTask.INSTANCE;

    private CaptionsSourceDefaults() {
    }
}
