package auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The music catalogue client's session interceptor, built without arguments and added between the
 * holder's interceptor and the licence header. Its callers give it nothing to add, so it hands the
 * request on unchanged.
 */
public final class SessionAuthenticator implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
