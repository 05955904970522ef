package network;

import Ln.y_2;

/**
 * Gives the screens' HTTP client: requests pass the "internetAvailabilityInterceptor", which asks
 * the connectivity monitor (app.di3.DefinitionFactory 1).
 */
public final class HttpClientProvider {
    public final y_2 internetAvailabilityInterceptor;
    public final ConnectivityMonitor connectivityMonitor;

    public HttpClientProvider(y_2 internetAvailabilityInterceptor, ConnectivityMonitor connectivityMonitor) {
        this.internetAvailabilityInterceptor = internetAvailabilityInterceptor;
        this.connectivityMonitor = connectivityMonitor;
    }
}
