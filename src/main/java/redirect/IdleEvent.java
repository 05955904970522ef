package redirect;

/** Nothing is pending: the handler's state is reset. */
public final class IdleEvent implements FontFileReader {
    public static final IdleEvent INSTANCE = new IdleEvent();

    private IdleEvent() {
    }
}
