package captionstyle;

/** The captions sheet's state before any event: nothing is playing or being edited. */
public final class IdleStyleState implements PlayerEvent {
    public static final IdleStyleState INSTANCE = new IdleStyleState();

    private IdleStyleState() {
    }
}
