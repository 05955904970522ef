package app.net;

import java.io.IOException;

import Ln.HttpClient;
import Ln.HttpResponse;
import app.request.NetworkRequest;

/** Runs one request on a client and waits for its response. */
public final class CallExecutor {
    public final HttpClient client;
    public final NetworkRequest request;

    public CallExecutor(HttpClient client, NetworkRequest request) {
        this.client = client;
        this.request = request;
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(client.client.newCall(request.toRequest()).execute());
    }
}
