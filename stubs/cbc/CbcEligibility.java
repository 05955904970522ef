// Stand-in for the payment SDK's card-brand-choice eligibility (Stripe), not the real SDK.
package cbc;

/** Whether the buyer may choose the brand of a co-branded card. */
public interface CbcEligibility {
}
