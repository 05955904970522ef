// Stand-in for the payment SDK's form element (Stripe), not the real SDK.
package app.forms;

import app.formui.Name;

/**
 * A text that shows the merchant's name.
 */
public final class MerchantFieldElement {
    public final Name id;
    public final String merchantName;

    public MerchantFieldElement(Name id, String merchantName) {
        this.id = id;
        this.merchantName = merchantName;
    }
}
