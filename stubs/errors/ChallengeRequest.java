// Stand-in for the Stripe 3DS2 SDK's challenge request data (the SDK is not part of this build): the ids callers read.
package errors;

/** A challenge request's transaction ids and message version. */
public final class ChallengeRequest {
    public final String messageVersion;
    public final String serverTransactionId;
    public final String acsTransactionId;
    public final String sdkTransactionId;

    public ChallengeRequest(String messageVersion, String serverTransactionId, String acsTransactionId, String sdkTransactionId) {
        this.messageVersion = messageVersion;
        this.serverTransactionId = serverTransactionId;
        this.acsTransactionId = acsTransactionId;
        this.sdkTransactionId = sdkTransactionId;
    }
}
