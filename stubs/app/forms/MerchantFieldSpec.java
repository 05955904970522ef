// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

import app.formui.Name;

/**
 * A text field that shows the merchant's name.
 */
public final class MerchantFieldSpec implements Spec {
    public final Name id;

    public MerchantFieldSpec(Name id) {
        this.id = id;
    }
}
