package app.capture;

/** An HTTP request (OkHttp's Request) and its URL. */
public final class CaptureSessionRegistry {
    public final okhttp3.Request request;
    public final Object url;

    public CaptureSessionRegistry(okhttp3.Request request) {
        this.request = request;
        this.url = new Ln.x_2(request.url());
    }
}
