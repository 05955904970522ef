// Stand-in for an internal class of Google Play services base (not served), not the real SDK.
// The screen-bound helper that resolves connection failures: its host screen, whether it is
// resolving, the failure being resolved and the manager it reports back to.
package app.connection;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import app.dialog.ErrorDialogHelper;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.atomic.AtomicReference;

public class ConnectionCallback implements DialogInterface.OnCancelListener {
    public final Object host;
    public final Manager manager;
    public final ErrorDialogHelper dialogHelper = new ErrorDialogHelper();
    public final AtomicReference<ConnectionRecord> failedResult = new AtomicReference<>();
    public volatile boolean resolving;
    private final Activity activity;

    public ConnectionCallback(Activity activity, Object host, Manager manager) {
        this.activity = activity;
        this.host = host;
        this.manager = manager;
    }

    public Activity getActivity() {
        return activity;
    }

    /** A cancelled resolution dialog fails the pending connection as cancelled (code 13). */
    @Override
    public void onCancel(DialogInterface dialog) {
        ConnectionRecord record = failedResult.getAndSet(null);
        resolving = false;
        manager.handleFailure(new ConnectionResult(13, null), record == null ? -1 : record.kind);
    }

    /** The connection manager: its main-thread handler and where unresolved failures go. */
    public static class Manager {
        public final Handler handler = new Handler(Looper.getMainLooper());

        public void handleFailure(ConnectionResult result, int clientId) {
        }
    }
}
