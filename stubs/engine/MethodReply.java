// Stand-in for the Flutter engine (host program), not the real engine.
package engine;

import io.flutter.plugin.common.MethodChannel;

/**
 * Keeps the answer to one method call sent through PlatformRegistry.invokeMethod. Until it comes,
 * the status is "pending"; then "success", "error" or "notImplemented".
 */
public class MethodReply implements MethodChannel.Result {
    public static final String PENDING = "pending";
    public static final String SUCCESS = "success";
    public static final String ERROR = "error";
    public static final String NOT_IMPLEMENTED = "notImplemented";

    private String status = PENDING;
    private Object value;
    private String errorCode;
    private String errorMessage;
    private Object errorDetails;

    @Override
    public synchronized void success(Object result) {
        status = SUCCESS;
        value = result;
    }

    @Override
    public synchronized void error(String errorCode, String errorMessage, Object errorDetails) {
        status = ERROR;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetails = errorDetails;
    }

    @Override
    public synchronized void notImplemented() {
        status = NOT_IMPLEMENTED;
    }

    public synchronized boolean isDone() {
        return !PENDING.equals(status);
    }

    public synchronized String getStatus() {
        return status;
    }

    /**
     * The result of a successful call.
     */
    public synchronized Object getValue() {
        return value;
    }

    public synchronized String getErrorCode() {
        return errorCode;
    }

    public synchronized String getErrorMessage() {
        return errorMessage;
    }

    public synchronized Object getErrorDetails() {
        return errorDetails;
    }

    /**
     * For example "success: {a=1}", "error ERR_X: message (details: null)", "notImplemented".
     */
    @Override
    public synchronized String toString() {
        switch (status) {
            case SUCCESS:
                return SUCCESS + ": " + value;
            case ERROR:
                return ERROR + " " + errorCode + ": " + errorMessage + " (details: " + errorDetails + ")";
            default:
                return status;
        }
    }
}
