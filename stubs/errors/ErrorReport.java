// Stand-in for the Stripe 3DS2 SDK's error message data (the SDK is not part of this build).
package errors;

/**
 * A 3-D Secure error message: the transaction ids, error code, component, description, detail,
 * message type and version. mask names the arguments the caller left to their defaults; the
 * callers give every one, so all are kept as given.
 */
public final class ErrorReport {
    public final String serverTransactionId;
    public final String acsTransactionId;
    public final String errorCode;
    public final ErrorOrigin errorComponent;
    public final String errorDescription;
    public final String errorDetail;
    public final String errorMessageType;
    public final String messageVersion;
    public final String sdkTransactionId;

    public ErrorReport(String serverTransactionId, String acsTransactionId, String errorCode, ErrorOrigin errorComponent,
            String errorDescription, String errorDetail, String errorMessageType, String messageVersion,
            String sdkTransactionId, int mask) {
        this.serverTransactionId = serverTransactionId;
        this.acsTransactionId = acsTransactionId;
        this.errorCode = errorCode;
        this.errorComponent = errorComponent;
        this.errorDescription = errorDescription;
        this.errorDetail = errorDetail;
        this.errorMessageType = errorMessageType;
        this.messageVersion = messageVersion;
        this.sdkTransactionId = sdkTransactionId;
    }
}
