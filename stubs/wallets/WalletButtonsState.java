// Stand-in for the payment SDK's wallet header state: the Link and Google Pay buttons, whether they are
// enabled, the divider text resource and the two click callbacks.
package wallets;

import functions.NoArgFunction;

public final class WalletButtonsState {
    public final WalletButton link;
    public final GooglePayButton googlePay;
    public final boolean buttonsEnabled;
    public final int dividerTextResource;
    public final NoArgFunction onLinkPressed;
    public final NoArgFunction onGooglePayPressed;

    public WalletButtonsState(WalletButton link, GooglePayButton googlePay, boolean buttonsEnabled, int dividerTextResource, NoArgFunction onLinkPressed, NoArgFunction onGooglePayPressed) {
        this.link = link;
        this.googlePay = googlePay;
        this.buttonsEnabled = buttonsEnabled;
        this.dividerTextResource = dividerTextResource;
        this.onLinkPressed = onLinkPressed;
        this.onGooglePayPressed = onGooglePayPressed;
    }
}
