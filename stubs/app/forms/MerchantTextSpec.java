// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

import app.formui.Name;

/**
 * A text that names the merchant.
 */
public final class MerchantTextSpec implements Spec {
    public final Name id;

    public MerchantTextSpec(Name id) {
        this.id = id;
    }

    public Object build(String merchantName) {
        return new MerchantFieldElement(id, merchantName);
    }
}
