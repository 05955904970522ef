// Stand-in for the payment SDK's Link configuration coordinator (Stripe), not the real SDK.
package linkaccount;

/** Coordinates the Link accounts of the payment forms. */
public interface LinkAccountHelper {
}
