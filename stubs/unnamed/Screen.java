// Stand-in for the payment SDK's (Stripe) payment-sheet screen type under its renamed name, not the real SDK:
// the app only holds one (screens.GenericScreenState.screen) and compares it.
package unnamed;

public interface Screen {
}
