// Stand-in for the payment SDK's API exception: a failed request that carries the server's error body.
package api;

import model.ErrorBody;

public class ErrorResponseException extends Exception {
    /** The error the server returned, or null when there was none. */
    public final ErrorBody error;

    public ErrorResponseException(ErrorBody error, String message) {
        super(message);
        this.error = error;
    }
}
