package app.media4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

/**
 * Watches the device's network for the template screens: they read the connectivity manager to
 * check for a network, and register networkCallback to hear when one becomes available.
 */
public final class ErrorHandler {
    public final ConnectivityManager connectivityManager;
    public final ConnectivityManager.NetworkCallback networkCallback;

    public ErrorHandler(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                Log.d("NetworkMonitor", "network available");
            }

            @Override
            public void onLost(Network network) {
                Log.d("NetworkMonitor", "network lost");
            }
        };
    }
}
