package app.auth;

/** A started auth session: whether it needs verification, its secret and the start response. */
public final class AuthSessionResult {
    public final boolean requiresVerification;
    public final String sessionSecret;
    public final AuthSessionPipeline.StartResponse response;

    public AuthSessionResult(boolean requiresVerification, String sessionSecret, AuthSessionPipeline.StartResponse response) {
        this.requiresVerification = requiresVerification;
        this.sessionSecret = sessionSecret;
        this.response = response;
    }
}
