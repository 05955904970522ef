package network;

import work.constraints.NetworkState;

/**
 * Hears the result of a network check: the network state found and the flag the check was started
 * with.
 */
public interface NetworkListener {
    void onNetworkChecked(NetworkState state, boolean z);
}
