package app.payment3;

import payment.PaymentMethodItem;

/** A wallet the payment sheet offers next to the payment forms, with the id the configuration names it by. */
public enum WalletType implements PaymentMethodItem {
    GooglePay("google_pay"),
    Link("link"),
    ShopPay("shop_pay");

    private final String id;

    WalletType(String id) {
        this.id = id;
    }

    @Override
    public String id() {
        return id;
    }
}
