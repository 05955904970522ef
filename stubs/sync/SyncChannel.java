// Stand-in for a Stripe Link SDK internal class (Stripe SDK, not served), not the real SDK.
// Sends account sync actions.
package sync;

public interface SyncChannel {
    void send(Object action);
}
