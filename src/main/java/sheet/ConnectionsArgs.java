package sheet;

/** What a bank-linking session is started with: its client secret, publishable key and connected account. */
public final class ConnectionsArgs {
    public final String secret;
    public final String key;
    public final String accountId;

    public ConnectionsArgs(String secret, String key, String accountId) {
        this.secret = secret;
        this.key = key;
        this.accountId = accountId;
    }
}
