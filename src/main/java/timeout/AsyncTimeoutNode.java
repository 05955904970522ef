package timeout;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An entry of the watchdog queue: entries are kept after head in order of the time they run out
 * (timeoutAt, System.nanoTime based); the watchdog thread removes each one when its time comes and
 * calls timedOut on it. lock guards the queue; condition wakes the watchdog when it changes.
 */
public class AsyncTimeoutNode {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static AsyncTimeoutNode head;

    public AsyncTimeoutNode next;
    public long timeoutAt;

    /** Called on the watchdog thread once the entry's time has run out. */
    public void timedOut() {
    }
}
