/*
 * Groups a ReentrantLock, a Condition made from that lock and two volatile timestamps, so threads
 * can await the condition and share start and end times.
 */
package app.encoding.sync;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Две метки времени и условие под общей блокировкой
 */
public final class TimedCondition {

    public final ReentrantLock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();

    public volatile long startTime;

    public volatile long endTime;

    public TimedCondition() {}
}
