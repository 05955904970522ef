package functions;

/**
 * A function of no arguments (kotlin.jvm.functions.Function0), whose body is given as invoke, run
 * or call; each of the three calls the body.
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    @Override
    default R invoke() {
        return run();
    }

    default R run() {
        return call();
    }

    default R call() {
        return invoke();
    }
}
