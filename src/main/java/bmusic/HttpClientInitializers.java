package bmusic;

import http.MusicHttpClient;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

/**
 * The music client's lazy parts: kind 0 its OkHttp client, kind 1 its API service. The catalogue's
 * API interface is not in this build, so kind 1 has none to make.
 */
public final class HttpClientInitializers implements Function0<Object> {
    public final MusicHttpClient client;
    public final int kind;

    public HttpClientInitializers(MusicHttpClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new OkHttpClient();
        }
        throw new UnsupportedOperationException("The music catalogue's API service is not in this build");
    }
}
