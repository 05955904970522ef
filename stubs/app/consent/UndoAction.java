// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// Sends the consent for one app record to the measurement service once it is connected (the
// stand-in service keeps nothing).
package app.consent;

import measurement.GenerateTrackAction;

public class UndoAction implements Runnable {
    public final ConnectionWatcher watcher;
    public final GenerateTrackAction record;
    public final int kind;

    public UndoAction(ConnectionWatcher watcher, GenerateTrackAction record, int kind) {
        this.watcher = watcher;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
