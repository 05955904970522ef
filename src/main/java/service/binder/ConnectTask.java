/*
 * Registers a caller on a shared service connection and starts a bind, with any failure reported
 * to the completion callback through CallbackTask.run.
 */
package service.binder;

import app.channel.ProcessLockHolder;
import bind.BindRequest;
import tasks.Callback;

public final class ConnectTask extends CallbackTask {
    public final ServiceConnection2 connection;
    public final Callback callback2;
    public final BindRequest request;

    public ConnectTask(ServiceConnection2 connection, Callback completedCallback, Callback callback2, BindRequest request) {
        super(completedCallback);
        this.callback2 = callback2;
        this.request = request;
        this.connection = connection;
    }

    @Override
    public final void execute() {
        // Holding the connection lock keeps the pending list, the count and the bind in step with
        // UnbindTask, which decrements the same count under this lock.
        synchronized (this.connection.lock) {
            ServiceConnection2 connection = this.connection;
            Callback callback = this.callback2;
            connection.pendingCallbacks.add(callback);
            callback.executor.accept(new ProcessLockHolder(connection, callback, 3));
            // A prior count above zero means another call already holds the connection; bind is
            // still called either way.
            if (this.connection.connectionCount.getAndIncrement() > 0) {
                this.connection.logger.debug("Already connected to the service.");
            }
            ServiceConnection2.bind(this.connection, this.request);
        }
    }
}
