package bankaccount;

/** A bank-linking session to present: its client secret, publishable key, connected account and options. */
public final class FinancialConnectionsResult implements CollectBankAccountResult {
    public final String secret;
    public final String key;
    public final String accountId;
    public final Object options;

    public FinancialConnectionsResult(String secret, String key, String accountId, Object options) {
        this.secret = secret;
        this.key = key;
        this.accountId = accountId;
        this.options = options;
    }
}
