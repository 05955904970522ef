/*
 * Tracks network availability and publishes it through a state holder that starts as UNDEFINED.
 * startListening registers a NetworkCallbacks bound to this manager for requests with capability
 * 12, and stopListening unregisters it and clears the field. checkValidNetworks derives CONNECTED
 * or DISCONNECTED from the size of activeConnections and hands the result to the state holder.
 */
package app.video.export;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.util.Log;

import app.media2.ConnectionState;
import app.network.NetworkCallbacks;

import java.util.HashSet;

import rn.FlowBuilders;
import rn.l0_2;

public final class ConnectionManager {
    /**
     * Starts as UNDEFINED, and in this class only checkValidNetworks passes it a new value,
     * through j.
     */
    public final l0_2 connectionState;
    public final HashSet activeConnections;
    public final ConnectivityManager connectivityManager;
    public NetworkCallbacks networkCallback;

    public ConnectionManager(Context context) {
        this.connectionState = FlowBuilders.b(ConnectionState.UNDEFINED);
        // If the system service is missing or is not a ConnectivityManager, the field stays null,
        // and starting or stopping listening then registers nothing rather than failing.
        Object service = context.getSystemService("connectivity");
        ConnectivityManager manager;
        if (service instanceof ConnectivityManager) {
            manager = (ConnectivityManager) service;
        } else {
            manager = null;
        }

        this.connectivityManager = manager;
        this.activeConnections = new HashSet<>();
    }

    /**
     * The method is static and takes the manager explicitly. Any non-empty set gives CONNECTED,
     * for example size 2, and an empty set gives DISCONNECTED; once UNDEFINED is replaced, this
     * method never sets it again.
     */
    public static final void checkValidNetworks(ConnectionManager connectionManager) {
        HashSet connections = connectionManager.activeConnections;
        String message = "checkValidNetworks(); connections = " + connections.size();
        Ul.l.f(message, "message");
        Log.d("ConnectionManager", message);
        l0_2 state = connectionManager.connectionState;
        ConnectionState newState;
        if (connections.size() > 0) {
            newState = ConnectionState.CONNECTED;
        } else {
            newState = ConnectionState.DISCONNECTED;
        }

        state.j(newState);
    }

    public final void startListening() {
        Log.d("ConnectionManager", "startListenConnectionChanges()");
        // Calls must alternate with stopListening. A second start replaces the field with a new
        // callback, and only the callback held in the field is unregistered later.
        this.networkCallback = new NetworkCallbacks(this, 3);
        NetworkRequest request = (new NetworkRequest.Builder()).addCapability(12).build();
        NetworkCallbacks callback = this.networkCallback;
        if (callback != null) {
            ConnectivityManager manager = this.connectivityManager;
            if (manager != null) {
                manager.registerNetworkCallback(request, callback);
            }
        }

    }

    public final void stopListening() {
        Log.d("ConnectionManager", "stopListenConnectionChanges()");
        NetworkCallbacks callback = this.networkCallback;
        if (callback != null) {
            ConnectivityManager manager = this.connectivityManager;
            if (manager != null) {
                manager.unregisterNetworkCallback(callback);
            }
        }

        // The field is cleared after unregistering, so a repeated stop makes no further system
        // call.
        this.networkCallback = null;
    }
}
