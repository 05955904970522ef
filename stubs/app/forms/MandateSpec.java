// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

import app.formui.Name;

/**
 * The mandate text, which names the merchant.
 */
public final class MandateSpec implements Spec {
    public final Name id;
    public final Builder builder;

    public MandateSpec(Name id, Builder builder) {
        this.id = id;
        this.builder = builder;
    }

    public MandateSpec(Name id) {
        this(id, new Builder(id));
    }

    /**
     * Builds the mandate text for a merchant.
     */
    public static final class Builder {
        public final Name id;

        public Builder(Name id) {
            this.id = id;
        }

        public Object build(String merchantName) {
            return new MerchantFieldElement(id, merchantName);
        }
    }
}
