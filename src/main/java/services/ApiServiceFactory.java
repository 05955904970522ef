/*
 * A Function0 that builds network objects on demand, with kind choosing which one. Kind 0 takes
 * the RestClient from the lazy in deps.state and asks it for a DownloadApi implementation. Any
 * other kind builds an HTTP client with a connectivity interceptor, a cache in the app's cache
 * directory, a request interceptor and 20-second timeouts. That client is then handed to the
 * h5.i_2 builder together with a fixed base URL.
 */
package services;

import android.content.Context;

import app.network.ConnectivityInterceptor;

import app.interceptors.RequestInterceptor;

import Ln.HttpClientBuilder;
import Ln.HttpClient;

import To.RestClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import template.TemplateDownloader;

public final class ApiServiceFactory implements Function0 {
    public final int kind;
    public final TemplateDownloader deps;

    public ApiServiceFactory(TemplateDownloader deps, int kind) {
        this.kind = kind;
        this.deps = deps;
    }

    // Kind 0 creates the download API service; any other kind builds the service client itself.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (DownloadApi) ((RestClient) ((Lazy) this.deps.state).getValue()).b(DownloadApi.class);
            default:
                // This branch reads three fields of deps: target as the Context, source as the
                // connectivity interceptor and handler as a lazy request interceptor.
                TemplateDownloader dependencies = this.deps;
                Context context = (Context) dependencies.target;
                h5.i_2 builder = new h5.i_2(6);

                HttpClientBuilder okHttpBuilder = new HttpClient().a();
                okHttpBuilder.a((ConnectivityInterceptor) dependencies.source);
                File cacheDirectory = context.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDirectory, "getCacheDir(...)");
                Ln.g_2 cache = new Ln.g_2(cacheDirectory);
                okHttpBuilder.k = cache;
                okHttpBuilder.a((RequestInterceptor) ((Lazy) dependencies.handler).getValue());
                // The same 20-second value is passed to all three timeout setters b, c and d.
                long timeoutSeconds = 20L;
                TimeUnit timeoutUnit = TimeUnit.SECONDS;
                okHttpBuilder.b(timeoutSeconds, timeoutUnit);
                okHttpBuilder.c(timeoutSeconds, timeoutUnit);
                okHttpBuilder.d(timeoutSeconds, timeoutUnit);
                HttpClient okHttpClient = new HttpClient(okHttpBuilder);
                builder.a = okHttpClient;
                String baseUrl = "https://assets.example";
                builder.B(baseUrl);
                builder.z(Uo.a_2.c());
                // The returned object is whatever the builder's C produces after the client, base
                // URL and Uo.a_2.c() setting are applied.
                return builder.C();
        }
    }
}
