// Stand-in for the Stripe 3DS2 SDK's protocol error codes (the SDK is not part of this build).
package threeds;

public enum ErrorCode {
    InvalidMessage(101),
    RequiredDataElementMissing(201),
    InvalidDataElementFormat(203),
    DataDecryptionFailure(302),
    TransactionTimedout(402);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }
}
