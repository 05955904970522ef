package account;

/** What a bank account number tells: the bank's name and its code. */
public final class AccountInfo {
    public final String bankName;
    public final String code;

    public AccountInfo(String bankName, String code) {
        this.bankName = bankName;
        this.code = code;
    }
}
