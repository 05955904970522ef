package app.session4;

/** The recorder's session settings: how many sessions may be recorded (0: no limit). */
public final class SessionSettings {
    public final int sessionLimit;

    public SessionSettings(int sessionLimit) {
        this.sessionLimit = sessionLimit;
    }
}
