// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// Sends the current consent to the connected measurement service (the stand-in service keeps
// nothing, so there is nothing to send).
package app.consent;

public class ConsentSyncTask implements Runnable {
    public final ConnectionWatcher watcher;
    public final int kind;

    public ConsentSyncTask(ConnectionWatcher watcher, int kind) {
        this.watcher = watcher;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
