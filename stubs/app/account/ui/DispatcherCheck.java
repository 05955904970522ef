// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package app.account.ui;

/** Checks a coroutine dispatcher argument (b): it must not be null. */
public final class DispatcherCheck {
    private DispatcherCheck() {
    }

    public static void b(Object dispatcher) {
        java.util.Objects.requireNonNull(dispatcher, "dispatcher");
    }
}
