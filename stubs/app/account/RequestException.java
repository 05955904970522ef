// Stand-in for the request exception of the Facebook Android SDK (not served), not the real SDK.
package app.account;

public class RequestException extends RuntimeException {
    public RequestException(String message) {
        super(message);
    }
}
