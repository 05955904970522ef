package app.concurrent;

import kotlin.jvm.functions.Function0;

/** A thread that runs one task (a function of no arguments, whose result is dropped). */
public final class WorkerThread extends Thread {
    public WorkerThread(Function0 task) {
        super(task::invoke);
    }
}
