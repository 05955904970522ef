/*
 * Stateless RecordingHelper subtype with no fields and one shared INSTANCE.
 */
package app.session4;

public final class ResetShortBreak extends RecordingHelper {
    public static final ResetShortBreak INSTANCE = new ResetShortBreak();
}
