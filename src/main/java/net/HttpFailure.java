package net;

/** An HTTP response that failed: its status code and message. */
public final class HttpFailure {
    public final int statusCode;

    public final String message;

    public HttpFailure(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }
}
