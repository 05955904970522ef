/*
 * Abstract RecordingNotification subtype whose only constructor passes null to its superclass.
 */
package app.session4;

public abstract class AbstractRecordingEvent extends RecordingNotification {
    protected AbstractRecordingEvent() {
        super(null);
    }
}
