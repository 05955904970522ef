package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

import app.video.export.ConnectionManager;

/**
 * Network changes told to target; kind 3: target is an app.video.export.ConnectionManager, which
 * tracks the networks that are up and so whether the device is connected.
 */
public final class NetworkCallbacks extends ConnectivityManager.NetworkCallback {
    public final Object target;
    public final int kind;

    public NetworkCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        ConnectionManager manager = (ConnectionManager) target;
        manager.activeConnections.add(network);
        ConnectionManager.checkValidNetworks(manager);
    }

    @Override
    public void onLost(Network network) {
        ConnectionManager manager = (ConnectionManager) target;
        manager.activeConnections.remove(network);
        ConnectionManager.checkValidNetworks(manager);
    }
}
