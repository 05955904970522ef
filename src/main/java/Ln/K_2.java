package Ln;

/** A response (OkHttp's Response): f is isSuccessful; closing it closes the response. */
public final class K_2 implements java.io.Closeable {
    public final okhttp3.Response response;

    public K_2(okhttp3.Response response) {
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
