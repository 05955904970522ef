// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The analytics session kept in a saved-state handle: active (with an id) or inactive.
package app.analytics.session;

public interface SessionState {
}
