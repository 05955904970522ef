// Stand-in for the payment SDK's card account-range repository factory (Stripe), not the real SDK.
package accountrange;

/** Makes the repositories that tell a card's brand from its number. */
public interface CardAccountRangeRepositoryFactory {
}
