// Stand-in for a payment SDK type (Stripe), not the real SDK.
package widgets;

/** The payment sheet's header content; the callers only hold and pass it. */
public interface HeaderContent {
}
