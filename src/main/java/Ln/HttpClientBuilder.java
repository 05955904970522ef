package Ln;

import java.util.concurrent.TimeUnit;

/**
 * The HTTP client builder (OkHttp's OkHttpClient.Builder): a adds an interceptor, b, c and d set
 * the connect, read and write timeouts, k is the response cache and w the whole-call timeout in
 * milliseconds (0 for none).
 */
public final class HttpClientBuilder {
    public final okhttp3.OkHttpClient.Builder builder;
    public g_2 k;
    public int w;

    public HttpClientBuilder() {
        this(new okhttp3.OkHttpClient.Builder());
    }

    HttpClientBuilder(okhttp3.OkHttpClient.Builder builder) {
        this.builder = builder;
    }

    public HttpClientBuilder a(final HttpInterceptor interceptor) {
        builder.addInterceptor(chain -> interceptor.a(new Qn.InterceptorChain(chain)).response);
        return this;
    }

    public HttpClientBuilder a(okhttp3.Interceptor interceptor) {
        builder.addInterceptor(interceptor);
        return this;
    }

    public HttpClientBuilder b(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    public HttpClientBuilder c(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }

    public HttpClientBuilder d(long timeout, TimeUnit unit) {
        builder.writeTimeout(timeout, unit);
        return this;
    }
}
