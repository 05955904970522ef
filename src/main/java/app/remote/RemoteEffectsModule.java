package app.remote;

/**
 * The remote effects' network module: the interceptor its HTTP client sends every request through
 * (TaskDispatcher kind 21 builds the RemoteEffectsApi from it).
 */
public final class RemoteEffectsModule {
    public final Object interceptor;

    public RemoteEffectsModule(Object interceptor) {
        this.interceptor = interceptor;
    }
}
