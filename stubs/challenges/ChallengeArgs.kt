// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package challenges

/** What a 3-D Secure 2 challenge is started with. */
class ChallengeArgs(val clientSecret: String, val stripeAccountId: String?)
