// Stand-in for the Stripe 3DS2 SDK's error message (the SDK is not part of this build).
package threeds;

public class ErrorMessage {
    public final String serverTransactionId;
    public final String acsTransactionId;
    public final String errorCode;
    public final ErrorComponent errorComponent;
    public final String errorDescription;
    public final String errorDetail;
    public final String errorMessageType;
    public final String messageVersion;
    public final String sdkTransactionId;
    public final int kind;

    public ErrorMessage(String serverTransactionId, String acsTransactionId, String errorCode, ErrorComponent errorComponent,
            String errorDescription, String errorDetail, String errorMessageType, String messageVersion,
            String sdkTransactionId, int kind) {
        this.serverTransactionId = serverTransactionId;
        this.acsTransactionId = acsTransactionId;
        this.errorCode = errorCode;
        this.errorComponent = errorComponent;
        this.errorDescription = errorDescription;
        this.errorDetail = errorDetail;
        this.errorMessageType = errorMessageType;
        this.messageVersion = messageVersion;
        this.sdkTransactionId = sdkTransactionId;
        this.kind = kind;
    }
}
