// Stand-in for a Stripe Link SDK internal class (Stripe SDK, not served), not the real SDK.
// Syncs the linked account through its channel.
package sync;

public class AccountSyncer {
    public final SyncChannel channel;

    public AccountSyncer(SyncChannel channel) {
        this.channel = channel;
    }
}
