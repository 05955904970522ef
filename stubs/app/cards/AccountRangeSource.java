// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// Where card account ranges come from.
package app.cards;

public interface AccountRangeSource {
}
