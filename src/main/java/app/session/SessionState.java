package app.session;

/**
 * The state of the video creation screen (an ImportState): Idle, ImportVideoProgress or ExportVideoProgress. It is
 * kept in VideoCreationActivity.G0, whose PropertyChangeHandler shows or hides the loading screen.
 */
public abstract class SessionState extends ImportState {
}
