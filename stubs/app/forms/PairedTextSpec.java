// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

import app.formui.Name;

/**
 * A text that names the merchant twice.
 */
public final class PairedTextSpec implements Spec {
    public final Name id;
    public final Builder builder;

    public PairedTextSpec(Name id, Builder builder) {
        this.id = id;
        this.builder = builder;
    }

    public PairedTextSpec(Name id) {
        this(id, new Builder(id));
    }

    /**
     * Builds the text with two names filled in. The stand-in's element keeps the first; callers
     * pass the merchant's name for both.
     */
    public static final class Builder {
        public final Name id;

        public Builder(Name id) {
            this.id = id;
        }

        public Object build(String first, String second) {
            return new MerchantFieldElement(id, first);
        }
    }
}
