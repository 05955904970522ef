// Stand-in for an internal class of Google Play services base (not served), not the real SDK.
// A connection to a messenger service: its state (0 idle, 1 connecting, 2 connected, 3 failed),
// the messenger once connected, and the connector whose executor runs its requests.
package app.service;

import android.util.Log;

public class ServiceHolder {
    public int state;
    public Object messenger;
    public final Connector connector;
    public String failure;

    public ServiceHolder(Connector connector) {
        this.connector = connector;
    }

    public synchronized void fail(String reason) {
        Log.d("MessengerIpcClient", "Disconnected: " + reason);
        failure = reason;
        state = 3;
    }

    /** The client the connection belongs to: the executor its requests run on. */
    public static class Connector {
        public final Object executor;

        public Connector(Object executor) {
            this.executor = executor;
        }
    }
}
