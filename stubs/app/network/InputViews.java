// Stand-in for the Stripe 3-D Secure 2 SDK (not part of this build): the HTTP client of the ACS at
// acsUrl. No ACS is reached in this build.
package app.network;

import kotlin.coroutines.CoroutineContext;

public final class InputViews {

    public InputViews(String acsUrl, Object errorReporter, CoroutineContext workContext) {
    }
}
