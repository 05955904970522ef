/*
 * Acts as an OkHttp interceptor whose behavior is fixed by the id given at construction. Id 0
 * rebuilds the outgoing request with an x-authorization header taken from the shared LicenseHelper
 * token and passes it down the chain. Any other id performs the final network exchange itself and
 * returns that response. Failures from either path are rethrown as the same throwable, checked
 * ones included.
 */
package app.music.network;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.CallServerInterceptor;

import kotlin.jvm.internal.Intrinsics;

import license.LicenseHelper;

public final class AuthRetryInterceptor implements Interceptor {
    public final int interceptorId;

    public AuthRetryInterceptor(int i) {
        this.interceptorId = i;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            switch (interceptorId) {
                case 0: {
                    // Adds the license token header to the request
                    Request.Builder request = chain.request().newBuilder();
                    LicenseHelper helper = LicenseHelper.INSTANCE;
                    String str = LicenseHelper.token;
                    // An unset token ends the call with an uninitialized-property error rather
                    // than sending the request without the header.
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("token");
                        throw null;
                    }
                    request.addHeader("x-authorization", str);
                    return chain.proceed(request.build());
                }
                default: {
                    // Writes the request over the exchange and reads the response: OkHttp's own
                    // last interceptor does the exchange.
                    return new CallServerInterceptor(false).intercept(chain);
                }
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown unwrapped, so callers up the chain catch the
            // exact exception that was raised.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
