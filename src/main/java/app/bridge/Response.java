package app.bridge;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * An HTTP response: the request it answers, protocol, status code and message, TLS handshake,
 * headers, body, the network, cache and prior responses it came from, and the send and receive
 * times.
 */
public final class Response {
    public final Request request;
    public final Object protocol;
    public final String message;
    public final int code;
    public final Object handshake;
    public final Headers headers;
    public final ResponseBody body;
    public final Response networkResponse;
    public final Response cacheResponse;
    public final Response priorResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final Object exchange;

    public Response(Request request, Object protocol, String message, int code, Object handshake, Headers headers,
                    ResponseBody body, Response networkResponse, Response cacheResponse, Response priorResponse,
                    long sentRequestAtMillis, long receivedResponseAtMillis, Object exchange) {
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.networkResponse = networkResponse;
        this.cacheResponse = cacheResponse;
        this.priorResponse = priorResponse;
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
        this.exchange = exchange;
    }

    /** Whether the code is in 200..299. */
    public boolean isSuccessful() {
        return this.code >= 200 && this.code < 300;
    }

    /** The last value of the named header, or null. */
    public static String header(Response response, String name) {
        return response.headers.get(name);
    }

    @Override
    public String toString() {
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + this.request + '}';
    }
}
