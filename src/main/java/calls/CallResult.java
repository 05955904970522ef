package calls;

import app.bridge.Response;

/** The parsed answer of a remote call: the raw HTTP response and the body read from it. */
public final class CallResult {
    public final Response raw;
    public final Object body;

    public CallResult(Response raw, Object body) {
        this.raw = raw;
        this.body = body;
    }
}
