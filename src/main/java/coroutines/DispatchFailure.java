package coroutines;

/** Wraps a failure that a dispatcher threw while dispatching a coroutine; failure is that error. */
public class DispatchFailure extends RuntimeException {
    public final Throwable failure;

    public DispatchFailure(Throwable failure) {
        super(failure);
        this.failure = failure;
    }
}
