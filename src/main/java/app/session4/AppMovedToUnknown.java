/*
 * Stateless event type reached through its one shared INSTANCE.
 */
package app.session4;

public final class AppMovedToUnknown extends RecordingHelper {
    public static final AppMovedToUnknown INSTANCE = new AppMovedToUnknown();
}
