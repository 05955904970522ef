package Qn;

import Ln.K_2;

import java.io.IOException;

/** The interceptor chain (OkHttp's Interceptor.Chain): its request (e) and proceeding with one (b). */
public final class e_2 {
    public final okhttp3.Interceptor.Chain chain;
    public final okhttp3.Request e;

    public e_2(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        this.e = chain.request();
    }

    public K_2 b(okhttp3.Request request) throws IOException {
        return new K_2(chain.proceed(request));
    }
}
