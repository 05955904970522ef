// Stand-in for the payment SDK's form merchant text (Stripe), not the real SDK.
package app.formsupport;

import app.metadata.MerchantInfo;

/**
 * The text shown for a merchant.
 */
public final class MerchantInfoFormatter {
    private MerchantInfoFormatter() {
    }

    public static String format(MerchantInfo merchantInfo) {
        return merchantInfo.name;
    }
}
