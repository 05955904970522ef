/*
 * Mutable holder pairing a fixed request id with a response body that is assigned after
 * construction.
 */
package app.session4;

public final class RequestHolder {
    public on.u0_2 responseBody;
    public final int requestId;

    public RequestHolder(int requestId) {
        this.requestId = requestId;
    }
}
