package coroutines;

/**
 * How a launched coroutine starts, by the names of kotlinx.coroutines' CoroutineStart (launch maps
 * it onto the value of the same name): LAZY waits for start().
 */
public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
