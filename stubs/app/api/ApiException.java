// Stand-in for the payment SDK's base exception: a failed API call with its HTTP status and error.
package app.api;

import app.model.ErrorInfo;

public class ApiException extends Exception {
    /** The error the server returned, or null. */
    public final ErrorInfo error;
    /** The HTTP status of the response. */
    public final int statusCode;

    public ApiException(ErrorInfo error, int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.error = error;
        this.statusCode = statusCode;
    }
}
