package app.tallarel;

/** A failed music-API answer: its status code and message (the message may be null). */
public final class ApiResponse {
    public final int code;
    public final String message;

    public ApiResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
