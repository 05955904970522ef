// Stand-in for the bank-connection SDK's exception: a failed call, with an error type, HTTP status and
// error object.
package app.exceptions;

import app.model.ErrorInfo;

public class ServiceException extends Exception {
    public final String errorType;
    public final ErrorInfo error;
    public final int statusCode;

    public ServiceException(String errorType, ErrorInfo error, int statusCode, String message) {
        super(message);
        this.errorType = errorType;
        this.error = error;
        this.statusCode = statusCode;
    }
}
