// Stand-in for the Stripe SDK's authentication logger state (the SDK is not part of this build).
package auth;

/** The authentication logger's state; nothing is logged here, so it stays 0. */
public final class AuthLogger {
    public static int state;

    private AuthLogger() {
    }
}
