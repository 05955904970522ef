package app.requests;

/** The options a payment request is sent with: the publishable key, the client secret and an account id (or null). */
public final class RequestOptions {
    public final String apiKey;
    public final String clientSecret;
    public final String accountId;

    public RequestOptions(String apiKey, String clientSecret, String accountId) {
        this.apiKey = apiKey;
        this.clientSecret = clientSecret;
        this.accountId = accountId;
    }

    /**
     * The form with defaults: each set bit of defaults leaves its field at null (bit 1 the client
     * secret, bit 2 the account id).
     */
    public RequestOptions(String apiKey, String clientSecret, int defaults) {
        this(apiKey, (defaults & 2) != 0 ? null : clientSecret, null);
    }
}
