// Stand-in for the payment SDK's configuration store (Stripe), not the real SDK.
package paymentconfig;

import android.content.Context;
import android.content.SharedPreferences;

/** Where the payment configuration is kept: the private preferences "PaymentConfiguration". */
public final class PaymentConfigurationStorage {
    public final SharedPreferences preferences;

    public PaymentConfigurationStorage(Context context) {
        this.preferences = context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE);
    }
}
