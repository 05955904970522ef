package Ln;

/** A response (OkHttp's Response): f is isSuccessful; closing it closes the response. */
public final class HttpResponse implements java.io.Closeable {
    public final okhttp3.Response response;

    public HttpResponse(okhttp3.Response response) {
        this.response = response;
    }

    public boolean f() {
        return response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
