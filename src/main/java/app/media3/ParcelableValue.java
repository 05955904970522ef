package app.media3;

import android.os.Parcelable;

import labels.ButtonLabelResolver;

/**
 * A payment option picked in the payment sheet (card, wallet, bank account, saved method...);
 * each kind of option is its own parcelable subclass.
 */
public abstract class ParcelableValue implements Parcelable {
    /** The payment's metadata once this option goes to checkout (null before). */
    public app.payment3.PaymentMethodMetadata metadata;
    /** The kind of payment this option is checked out for (null before). */
    public Object kind;

    /** The option the checkout uses: this one. */
    public Object getSelection() {
        return this;
    }

    /**
     * The mandate text to show under the buy button for this option, given the merchant label
     * and whether the payment only sets the method up; none by default.
     */
    public ButtonLabelResolver resolveLabel(Object merchantLabel, boolean setupOnly) {
        return null;
    }
}
