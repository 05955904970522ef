// Stand-in for the Stripe Android SDK (not part of this build): the Google Pay payment-method launcher's "failed" result.
package Qg;

/** a is the error, b the launcher's error code (1 internal, 2 developer, 3 network). */
public final class GooglePayFailedResult {
    public final Throwable a;
    public final int b;

    public GooglePayFailedResult(Throwable error, int errorCode) {
        this.a = error;
        this.b = errorCode;
    }
}
