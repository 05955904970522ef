// Stand-in for an internal class of Google Play services base (not served), not the real SDK.
// Waits for the services package to be (re)installed, keeping the updater that dismisses the
// progress dialog; context is the context it was registered with (null once unregistered).
// This stand-in only unregisters itself when the package arrives.
package app.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import camera.usecase.UseCaseHolder;

public class DismissReceiver extends BroadcastReceiver {
    public Context context;
    public final UseCaseHolder updater;

    public DismissReceiver(UseCaseHolder updater) {
        this.updater = updater;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        synchronized (this) {
            if (this.context != null) {
                this.context.unregisterReceiver(this);
            }
            this.context = null;
        }
    }
}
