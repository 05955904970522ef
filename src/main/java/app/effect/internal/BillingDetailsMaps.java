package app.effect.internal;

/**
 * Turns billing details (h) and bank tokens (n) into the plain maps sent back over the Flutter
 * channel: email, name and phone; null details give null.
 */
public final class BillingDetailsMaps {

    private BillingDetailsMaps() {
    }

    public static ba.k_2 h(sh.PaymentMethodBillingDetails billingDetails) {
        if (billingDetails == null) {
            return null;
        }
        ba.k_2 map = new ba.k_2();
        map.put("email", billingDetails.email);
        map.put("name", billingDetails.name);
        map.put("phone", billingDetails.phone);
        return map;
    }

    /**
     * The token of a completed financial-connections flow as the map sent back (ResultDispatcher);
     * like the session's map (K3_2.a), it carries no fields here, as the Stripe token is not part
     * of this build. A null token gives null.
     */
    public static ba.k_2 n(Object token) {
        if (token == null) {
            return null;
        }
        return new ba.k_2();
    }
}
