// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// Takes events emitted by a screen.
package app.session;

public interface EventSink {
    void emit(Object event);
}
