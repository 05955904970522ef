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
}
