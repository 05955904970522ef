package payment;

import java.util.Arrays;
import java.util.List;

import app.payment3.WalletType;

/**
 * A wallet the payment sheet can offer (app.payment3.WalletType), known to the configuration by
 * its id ("google_pay", "link", "shop_pay").
 */
public interface PaymentMethodItem {
    /** The id the configuration names the wallet by. */
    String id();

    /** Every wallet, in WalletType's order. */
    static List all() {
        return Arrays.asList(WalletType.values());
    }
}
