package coroutines;

import java.util.concurrent.CancellationException;

/** Thrown when a coroutine runs out of its time; coroutine is the one that timed out. */
public class TimeoutFailure extends CancellationException {
    public final transient Object coroutine;

    public TimeoutFailure(String message, Object coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}
