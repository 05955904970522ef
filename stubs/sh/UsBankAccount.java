// Stand-in for the Stripe Android SDK (not served): a payment-method class under its short name,
// with only what the app's calls use.
package sh;

/** A saved US bank account: its bank's name and the last four digits of the account. */
public final class UsBankAccount {
    public final String bankName;
    public final String last4;

    public UsBankAccount(String bankName, String last4) {
        this.bankName = bankName;
        this.last4 = last4;
    }
}
