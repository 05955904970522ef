package app.session4;

/**
 * A notification of the recorder; the source is the object it concerns, or null.
 */
public abstract class RecordingNotification {
    public final Object source;

    protected RecordingNotification(Object source) {
        this.source = source;
    }
}
