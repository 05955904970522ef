/*
 * Gathers what the payment sheet knows about one payment into a holder of final fields, except
 * linkInfo, which can be set later, and carries it across a Parcel. The constructor stores every
 * argument and derives merchantInfo from merchantName. writeToParcel packs the twenty-one object
 * fields into one array and the four flags into a boolean array. CREATOR reads both back by
 * position into the same constructor, so the two index orders must stay in step.
 */
package app.payment3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.metadata.MerchantInfo;
import payment.PaymentMethod;

/**
 * What the payment sheet knows about the payment at hand: the intent, billing and delayed-method
 * settings, the order and specs of the offered methods, the merchant, Google Pay readiness, the
 * link state, the selected method and the wallets on offer. The parcel form keeps the values
 * that are parcelable and drops the rest.
 */
public final class PaymentMethodMetadata implements Parcelable {
    public static final Parcelable.Creator<PaymentMethodMetadata> CREATOR = new Parcelable.Creator<PaymentMethodMetadata>() {
        @Override
        public PaymentMethodMetadata createFromParcel(Parcel parcel) {
            // The class's own loader is passed so that readArray can rebuild parcelable and
            // serializable values whose classes belong to the app.
            ClassLoader loader = PaymentMethodMetadata.class.getClassLoader();
            // Slots follow the order of the values array in writeToParcel: 0 intent, 1
            // billingConfiguration, 2 paymentMethodOrder, on up to 20 customerMetadata. A slot
            // written as null because its value could not be parcelled comes back null.
            Object[] values = parcel.readArray(loader);
            // Flags come back in the order they were written: 0 delayed methods, 1 shipping
            // address, 2 Link in saved methods, 3 Google Pay ready.
            boolean[] flags = parcel.createBooleanArray();
            // linkInfo is not written to the parcel, so the rebuilt instance has it null.
            // merchantInfo is derived again from the restored merchantName, and it is null if that
            // slot was dropped.
            return new PaymentMethodMetadata(values[0], values[1], flags[0], flags[1], flags[2],
                    (List) values[2], values[3], values[4], values[5], values[6], values[7],
                    (List) values[8], (List) values[9], (List) values[10], values[11], flags[3],
                    values[12], (PaymentSettings) values[13], (PaymentMethod) values[14], (SelectedPaymentMethod) values[15], (LinkState) values[16], values[17], values[18],
                    values[19], values[20]);
        }

        @Override
        public PaymentMethodMetadata[] newArray(int size) {
            // An array for the Parcelable contract; its entries start out null.
            return new PaymentMethodMetadata[size];
        }
    };

    public final Object intent;
    public final Object billingConfiguration;
    public final boolean allowsDelayedPaymentMethods;
    public final boolean allowsPaymentMethodsRequiringShippingAddress;
    public final boolean allowsLinkInSavedPaymentMethods;
    public final List paymentMethodOrder;
    public final Object cbcEligibility;
    public final Object acceptance;
    public final Object merchantName;
    /** The merchant as the form shows it, from merchantName (null when none). */
    public final MerchantInfo merchantInfo;
    public final Object defaultBillingDetails;
    public final Object shippingDetails;
    public final List sharedDataSpecs;
    public final List externalPaymentMethodSpecs;
    public final List walletTypes;
    public final Object collectionSettings;
    public final boolean googlePayReady;
    public final Object formDefaults;
    public final PaymentSettings settings;
    public final PaymentMethod paymentMethod;
    public final SelectedPaymentMethod selectedPaymentMethod;
    public final LinkState linkState;
    public final Object identifier;
    public final Object billingDefaults;
    public final Object customLabel;
    public final Object customerMetadata;
    /** The customer's Link account as the payment knows it (null when none). */
    public app.bridge3.LinkInfo linkInfo;

    public PaymentMethodMetadata(Object intent, Object billingConfiguration, boolean allowsDelayedPaymentMethods,
                                 boolean allowsPaymentMethodsRequiringShippingAddress, boolean allowsLinkInSavedPaymentMethods,
                                 List<?> paymentMethodOrder, Object cbcEligibility, Object acceptance, Object merchantName,
                                 Object defaultBillingDetails, Object shippingDetails, List<?> sharedDataSpecs,
                                 List<?> externalPaymentMethodSpecs, List<?> walletTypes, Object collectionSettings,
                                 boolean googlePayReady, Object formDefaults, PaymentSettings settings, PaymentMethod paymentMethod,
                                 SelectedPaymentMethod selectedPaymentMethod, LinkState linkState, Object identifier, Object billingDefaults,
                                 Object customLabel, Object customerMetadata) {
        this.intent = intent;
        this.billingConfiguration = billingConfiguration;
        this.allowsDelayedPaymentMethods = allowsDelayedPaymentMethods;
        this.allowsPaymentMethodsRequiringShippingAddress = allowsPaymentMethodsRequiringShippingAddress;
        this.allowsLinkInSavedPaymentMethods = allowsLinkInSavedPaymentMethods;
        this.paymentMethodOrder = paymentMethodOrder;
        this.cbcEligibility = cbcEligibility;
        this.acceptance = acceptance;
        this.merchantName = merchantName;
        // Any non-null object is accepted and its toString becomes the merchant text; a null
        // merchantName gives a null merchantInfo.
        this.merchantInfo = merchantName == null ? null : new MerchantInfo(merchantName.toString());
        this.defaultBillingDetails = defaultBillingDetails;
        this.shippingDetails = shippingDetails;
        this.sharedDataSpecs = sharedDataSpecs;
        this.externalPaymentMethodSpecs = externalPaymentMethodSpecs;
        this.walletTypes = walletTypes;
        this.collectionSettings = collectionSettings;
        this.googlePayReady = googlePayReady;
        this.formDefaults = formDefaults;
        this.settings = settings;
        this.paymentMethod = paymentMethod;
        this.selectedPaymentMethod = selectedPaymentMethod;
        this.linkState = linkState;
        this.identifier = identifier;
        this.billingDefaults = billingDefaults;
        this.customLabel = customLabel;
        this.customerMetadata = customerMetadata;
    }

    /** The Link status, as the sheet's actions read it. */
    public Object getStatus() {
        // Returns the LinkState object itself, so callers reach the Link configuration through it.
        return this.linkState;
    }

    /** The payment method types offered, in their order. */
    public List supportedTypes() {
        // A null order yields an empty list. Otherwise the result is a fresh ArrayList copy, so
        // changes made to it do not reach paymentMethodOrder.
        return this.paymentMethodOrder == null ? Collections.emptyList() : new ArrayList(this.paymentMethodOrder);
    }

    /** A short description for logs. */
    public String describe() {
        return "PaymentMethodMetadata(intent=" + this.intent + ", merchantName=" + this.merchantName
                + ", types=" + this.paymentMethodOrder + ", googlePayReady=" + this.googlePayReady + ")";
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents, such as file descriptors, for this parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The position of each field here fixes the slot number CREATOR reads it from; adding or
        // moving a field means changing both places the same way.
        Object[] values = {this.intent, this.billingConfiguration, this.paymentMethodOrder, this.cbcEligibility,
                this.acceptance, this.merchantName, this.defaultBillingDetails, this.shippingDetails,
                this.sharedDataSpecs, this.externalPaymentMethodSpecs, this.walletTypes, this.collectionSettings,
                this.formDefaults, this.settings, this.paymentMethod, this.selectedPaymentMethod, this.linkState,
                this.identifier, this.billingDefaults, this.customLabel, this.customerMetadata};
        // Each value Parcel cannot plainly write (not Parcelable, not text, not a List, not
        // Serializable) is set to null instead of being passed to writeArray. For example, an
        // Object field holding a plain app object is parcelled as null and restored as null. The
        // elements inside a List are not checked.
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value != null && !(value instanceof Parcelable) && !(value instanceof CharSequence)
                    && !(value instanceof List) && !(value instanceof java.io.Serializable)) {
                values[i] = null;
            }
        }
        // The booleans follow the array in a separate call, which matches CREATOR calling
        // readArray and then createBooleanArray.
        dest.writeArray(values);
        dest.writeBooleanArray(new boolean[]{this.allowsDelayedPaymentMethods,
                this.allowsPaymentMethodsRequiringShippingAddress, this.allowsLinkInSavedPaymentMethods, this.googlePayReady});
    }
}
