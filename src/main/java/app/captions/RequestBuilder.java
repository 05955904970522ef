package app.captions;

import app.capture.CaptureSessionRegistry;

/** Builds an HTTP request (OkHttp's Request.Builder): its URL, then its method and body. */
public final class RequestBuilder {
    private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    public RequestBuilder setUrl(String url) {
        builder.url(url);
        return this;
    }

    public RequestBuilder setMethodAndBody(String method, Ln.I_2 body) {
        builder.method(method, body == null ? null : body.body);
        return this;
    }

    public CaptureSessionRegistry buildRequest() {
        return new CaptureSessionRegistry(builder.build());
    }
}
