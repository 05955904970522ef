// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xh;

import java.util.List;

/**
 * The configuration a payment sheet is shown with: the merchant's display name, billing details,
 * appearance, billing-collection settings, preferred card networks and the other options, held as
 * given. mask tells which options the caller left at their defaults.
 */
public class t0_2 {
    public final String merchantDisplayName;
    public final Object customer;
    public final Object googlePay;
    public final i0_2 billingDetails;
    public final Object shippingDetails;
    public final boolean allowsDelayedPaymentMethods;
    public final h0_2 appearance;
    public final String primaryButtonLabel;
    public final m0_2 billingDetailsCollectionConfiguration;
    public final List preferredNetworks;
    public final boolean allowsRemovalOfLastSavedPaymentMethod;
    public final Object paymentMethodOrder;
    public final List externalPaymentMethods;
    public final Object paymentMethodLayout;
    public final Object cardBrandAcceptance;
    public final List customPaymentMethods;
    public final Object link;
    public final Object walletButtons;
    public final int mask;

    public t0_2(String merchantDisplayName, Object customer, Object googlePay, i0_2 billingDetails,
            Object shippingDetails, boolean allowsDelayedPaymentMethods, h0_2 appearance, String primaryButtonLabel,
            m0_2 billingDetailsCollectionConfiguration, List preferredNetworks,
            boolean allowsRemovalOfLastSavedPaymentMethod, Object paymentMethodOrder, List externalPaymentMethods,
            Object paymentMethodLayout, Object cardBrandAcceptance, List customPaymentMethods, Object link,
            Object walletButtons, int mask) {
        this.merchantDisplayName = merchantDisplayName;
        this.customer = customer;
        this.googlePay = googlePay;
        this.billingDetails = billingDetails;
        this.shippingDetails = shippingDetails;
        this.allowsDelayedPaymentMethods = allowsDelayedPaymentMethods;
        this.appearance = appearance;
        this.primaryButtonLabel = primaryButtonLabel;
        this.billingDetailsCollectionConfiguration = billingDetailsCollectionConfiguration;
        this.preferredNetworks = preferredNetworks;
        this.allowsRemovalOfLastSavedPaymentMethod = allowsRemovalOfLastSavedPaymentMethod;
        this.paymentMethodOrder = paymentMethodOrder;
        this.externalPaymentMethods = externalPaymentMethods;
        this.paymentMethodLayout = paymentMethodLayout;
        this.cardBrandAcceptance = cardBrandAcceptance;
        this.customPaymentMethods = customPaymentMethods;
        this.link = link;
        this.walletButtons = walletButtons;
        this.mask = mask;
    }
}
