// Stand-in for the payment SDK's error object: the type, code and message of a failed API response.
package app.model;

public final class ErrorInfo {
    public final String type;
    public final String code;
    public final String message;

    public ErrorInfo(String type, String code, String message) {
        this.type = type;
        this.code = code;
        this.message = message;
    }
}
