// Stand-in for the Stripe 3DS2 SDK's challenge response parse exception (the SDK is not part of this build).
package threeds;

public class ChallengeFailure extends Exception {
    public final ErrorCode errorCode;

    public ChallengeFailure(ErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
