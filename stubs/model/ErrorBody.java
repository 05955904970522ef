// Stand-in for the payment SDK's error body: the error object of a failed API response.
package model;

public final class ErrorBody {
    /** The server's error message, or null. */
    public final String message;

    public ErrorBody(String message) {
        this.message = message;
    }
}
