// Stand-in for the Stripe Android SDK (not served): a class with only what the app's calls use
// (actions/ActionHandler), not the real SDK.
package app.account.ui;

/** Checks a coroutine dispatcher argument (b): it must not be null. */
public final class DispatcherCheck {
    private DispatcherCheck() {
    }

    public static void b(Object dispatcher) {
        java.util.Objects.requireNonNull(dispatcher, "dispatcher");
    }
}
