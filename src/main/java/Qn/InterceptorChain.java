package Qn;

import Ln.HttpResponse;

import java.io.IOException;

/** The interceptor chain (OkHttp's Interceptor.Chain): its request (e) and proceeding with one (b). */
public final class InterceptorChain {
    public final okhttp3.Interceptor.Chain chain;
    public final okhttp3.Request e;

    public InterceptorChain(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        this.e = chain.request();
    }

    public HttpResponse b(okhttp3.Request request) throws IOException {
        return new HttpResponse(chain.proceed(request));
    }
}
