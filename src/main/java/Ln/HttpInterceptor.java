package Ln;

import Qn.InterceptorChain;

import java.io.IOException;

/**
 * Interceptor (OkHttp's Interceptor): a sees each request as it passes down the chain and gives
 * back its response; intercept hands on to it when OkHttp calls it.
 */
public interface HttpInterceptor extends okhttp3.Interceptor {
    HttpResponse a(InterceptorChain chain);

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return a(new InterceptorChain(chain)).response;
    }
}
