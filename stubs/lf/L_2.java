// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (app/integration/BranchedLambda), not the real SDK.
package lf;

/**
 * The payment client: c runs a request and answers its callback. The payment server is not
 * reachable from this build, so every request is answered with an error.
 */
public final class L_2 {
    /** The answer of a request: the retrieved intent, or the error. */
    public interface ResultCallback {
        void onSuccess(Object result);

        void onError(Exception error);
    }

    public void c(ResultCallback callback, H_2 request) {
        callback.onError(new IllegalStateException("The payment service is not available"));
    }
}
