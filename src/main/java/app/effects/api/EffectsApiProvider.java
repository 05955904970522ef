package app.effects.api;

import app.network.ConnectivityInterceptor;

import kotlin.Lazy;

/**
 * What the remote effects API is built from: the connectivity check, the client's logging
 * interceptor and the API itself, each set by the Koin definition that makes it.
 */
public final class EffectsApiProvider {
    public ConnectivityInterceptor connectivity;
    public Lazy<Object> client;
    public Lazy<Object> api;
}
