package network;

import Ln.HttpInterceptor;

/**
 * Gives the screens' HTTP client: requests pass the "internetAvailabilityInterceptor", which asks
 * the connectivity monitor (app.di3.DefinitionFactory 1).
 */
public final class HttpClientProvider {
    public final HttpInterceptor internetAvailabilityInterceptor;
    public final ConnectivityMonitor connectivityMonitor;

    public HttpClientProvider(HttpInterceptor internetAvailabilityInterceptor, ConnectivityMonitor connectivityMonitor) {
        this.internetAvailabilityInterceptor = internetAvailabilityInterceptor;
        this.connectivityMonitor = connectivityMonitor;
    }
}
