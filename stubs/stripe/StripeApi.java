// Stand-in for the payments SDK's API client (the Stripe Android SDK is not served), not the real one.
// Payments answer unpaid: every request fails.
package stripe;

import dispatch.ResultListener;

import failures.RequestFailure;

/** Runs requests against the payments API; this stand-in refuses each one. */
public class StripeApi {

    /** Hands the request's failure to the callback; nothing is retrieved or confirmed. */
    public void execute(ResultListener callback, api.StripeApi request) {
        callback.handleError(new RequestFailure("Payments are not available", null));
    }
}
