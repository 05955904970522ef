/*
 * Immutable holder for a saved payment method's details, filled by casting eleven fields of a
 * SessionController; the Boolean and Integer wrappers allow null.
 */
package app.core2;

import session3.SessionController;

public final class PaymentMethodDetails {
    public final String paymentMethodId;
    public final String brand;
    public final String last4;
    public final String expiry;
    public final CachedVerification billingAddress;
    public final String holderName;
    public final Boolean isDefault;
    public final Boolean isExpired;
    public final Boolean isSupported;
    public final Integer dataKey;
    public final Integer cancelledSessionUrlKey;

    /**
     * Each field is read from a differently named controller field, so the pairing is fixed here
     * and not by name. A value of the wrong type throws ClassCastException, while null passes the
     * cast and leaves the field null.
     */
    public PaymentMethodDetails(SessionController controller) {
        this.paymentMethodId = (String) controller.sessionStore;
        this.brand = (String) controller.cache;
        this.last4 = (String) controller.scope;
        this.expiry = (String) controller.reasonKey;
        this.billingAddress = (CachedVerification) controller.deviceIdKey;
        this.holderName = (String) controller.platformKey;
        this.isDefault = (Boolean) controller.osVersionKey;
        this.isExpired = (Boolean) controller.sdkVersionKey;
        this.isSupported = (Boolean) controller.sdkVersionNumberKey;
        this.dataKey = (Integer) controller.dataKey;
        this.cancelledSessionUrlKey = (Integer) controller.cancelledSessionUrlKey;
    }
}
