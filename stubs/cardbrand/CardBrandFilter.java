// Stand-in for the payment SDK's card brand filter (Stripe), not the real SDK.
package cardbrand;

/** Tells which card brands are accepted. */
public interface CardBrandFilter {
}
