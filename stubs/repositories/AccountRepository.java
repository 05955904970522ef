// Stand-in for a payment SDK type (Stripe), not the real SDK.
package repositories;

/** Where the customer's payment accounts are kept. */
public interface AccountRepository {
}
