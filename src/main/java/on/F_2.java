package on;

/**
 * Work that SuspendTaskLambda's kind 10 runs on its coroutine: Z runs it and gives its result,
 * which the lambda returns.
 */
public interface F_2 {
    Object Z();
}
