// Stand-in for the Stripe 3DS2 SDK's protocol error codes (the SDK is not part of this build); the codes are those of threeds.ErrorCode.
package errors;

/** A 3-D Secure protocol error: its code and a short description. */
public enum ProtocolError {
    TransactionTimedout(threeds.ErrorCode.TransactionTimedout.code, "Transaction timed out");

    private final int code;
    private final String description;

    ProtocolError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
