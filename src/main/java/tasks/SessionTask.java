package tasks;

import execution.TaskExecutor;

import session2.SessionTaskHost;

/** A task of a session: the executor it runs on and the host it works for. */
public final class SessionTask {
    public final TaskExecutor executor;
    public final SessionTaskHost host;

    public SessionTask(TaskExecutor executor, SessionTaskHost host) {
        this.executor = executor;
        this.host = host;
    }
}
