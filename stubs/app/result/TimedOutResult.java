// Stand-in for the Stripe 3DS2 SDK's timed-out challenge result (the SDK is not part of this build).
package app.result;

import errors.ErrorReport;

/** A challenge that timed out, with the error message that tells so. */
public final class TimedOutResult {
    public final ErrorReport errorData;

    public TimedOutResult(ErrorReport errorData) {
        this.errorData = errorData;
    }
}
