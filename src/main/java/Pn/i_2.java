package Pn;

import app.capture.CaptureSessionRegistry;

/** A call of one request on a client (OkHttp's RealCall); d runs it in the background. */
public final class i_2 {
    public final Ln.HttpClient client;
    public final CaptureSessionRegistry request;

    public i_2(Ln.HttpClient client, CaptureSessionRegistry request) {
        this.client = client;
        this.request = request;
    }

    public void d(okhttp3.Callback callback) {
        this.client.client.newCall(this.request.request).enqueue(callback);
    }
}
