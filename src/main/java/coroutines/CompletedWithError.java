package coroutines;

/** The final state of a coroutine that completed with an error; handled tells whether the error was already dealt with. */
public class CompletedWithError {
    public final Throwable error;
    public boolean handled;

    public CompletedWithError(Throwable error, boolean handled) {
        this.error = error;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + error + "]";
    }
}
