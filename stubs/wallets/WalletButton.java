// Stand-in for the payment SDK's wallet (Link) button state: the email it shows.
package wallets;

public final class WalletButton {
    public final String email;

    public WalletButton(String email) {
        this.email = email;
    }
}
