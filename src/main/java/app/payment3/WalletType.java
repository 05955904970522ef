package app.payment3;

/** A wallet the payment sheet offers next to the payment forms. */
public enum WalletType {
    GooglePay,
    Link,
    ShopPay
}
