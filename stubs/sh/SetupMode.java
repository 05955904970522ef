// Stand-in for the Stripe Android SDK's payment-sheet code under its short name (Stripe SDK, not
// served): only what the app's calls use, not the real SDK.
package sh;

/** A deferred setup's mode: its future usage (b). */
public final class SetupMode {
    public final Object b;

    public SetupMode(Object setupFutureUsage) {
        this.b = setupFutureUsage;
    }
}
