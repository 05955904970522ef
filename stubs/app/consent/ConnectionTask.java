// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// A pending bind to the remote measurement service.
package app.consent;

public class ConnectionTask {
    public final ConnectionWatcher watcher;
    public boolean pending;

    public ConnectionTask(ConnectionWatcher watcher) {
        this.watcher = watcher;
    }
}
