package app.media4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import kotlin.jvm.functions.Function0;

/**
 * Watches the device's network for the template screens: they read the connectivity manager to
 * check for a network, and register networkCallback to hear when one becomes available; the
 * template editor sets onAvailable to restart its player then.
 */
public final class ErrorHandler {
    public final ConnectivityManager connectivityManager;
    public final ConnectivityManager.NetworkCallback networkCallback;
    public Function0 onAvailable;

    public ErrorHandler(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                Log.d("NetworkMonitor", "network available");
                Function0 action = onAvailable;
                if (action != null) {
                    action.invoke();
                }
            }

            @Override
            public void onLost(Network network) {
                Log.d("NetworkMonitor", "network lost");
            }
        };
    }
}
