// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// Where the payment configuration is stored.
package app.payments;

import android.content.Context;
import android.content.SharedPreferences;

public class PaymentConfigStore {
    public final SharedPreferences prefs;

    public PaymentConfigStore(Context context) {
        this.prefs = context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE);
    }
}
