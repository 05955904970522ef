package sheet;

/**
 * The tracking state that app.bridge3.ConfirmViewModel keeps in its `tracking` field; the confirm
 * flow (app.task.TaskContinuation) reads it and stores it back unchanged.
 */
public final class ViewTrackingState {
}
