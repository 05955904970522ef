package app.bridge;

import okhttp3.Interceptor.Chain;

/**
 * An HTTP interceptor: takes the call's chain (its request and the rest of the interceptors) and
 * gives the response, usually by handing a (possibly changed) request on along the chain.
 */
public interface Interceptor {
    Response intercept(Chain chain);
}
