// Stand-in for an internal class of Google Play services base (not served), not the real SDK.
// A failed connection: its result and the id of the client that failed.
package app.connection;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionRecord {
    public final ConnectionResult result;
    public final int kind;

    public ConnectionRecord(ConnectionResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }
}
