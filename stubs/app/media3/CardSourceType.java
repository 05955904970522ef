// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.media3;

/** Where a card payment option came from. */
public enum CardSourceType {
    Link,
    GooglePay
}
