package app.exceptions;

import remote.ApiException;

/** Turns any failure into an API exception; an API exception is kept as it is. */
public final class ExceptionConversions {
    private ExceptionConversions() {
    }

    public static ApiException toApiException(Throwable error) {
        if (error instanceof ApiException) {
            return (ApiException) error;
        }
        ApiException converted = new ApiException(error.getMessage());
        converted.initCause(error);
        return converted;
    }
}
