// Stand-in for the payment SDK's Google Pay button state.
package wallets;

import billing.BillingAddressParams;
import googlepay.GooglePayButtonType;

public final class GooglePayButton {
    public final GooglePayButtonType buttonType;
    public final boolean allowCreditCards;
    public final BillingAddressParams billingAddressParameters;

    public GooglePayButton(GooglePayButtonType buttonType, boolean allowCreditCards, BillingAddressParams billingAddressParameters) {
        this.buttonType = buttonType;
        this.allowCreditCards = allowCreditCards;
        this.billingAddressParameters = billingAddressParameters;
    }
}
