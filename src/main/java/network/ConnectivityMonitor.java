package network;

/** Follows whether the network is available, with the app's network settings (app.di3.DefinitionFactory 4). */
public final class ConnectivityMonitor {
    public final NetworkSettings settings;

    public ConnectivityMonitor(NetworkSettings settings) {
        this.settings = settings;
    }
}
