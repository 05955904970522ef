// Stand-in for the app-store billing state (the user's cached subscription), not a real billing
// client: it answers unpaid, so it holds no subscription.
package storebilling;

/** The cached account data the subscription is read from (EditorSession.getCache()). */
public final class SubscriptionCache {
    /** The one cache there is: no purchase was ever made. */
    public static final SubscriptionCache UNPAID = new SubscriptionCache(new Data(null));

    public final Data data;

    public SubscriptionCache(Data data) {
        this.data = data;
    }

    /** The cached account: its subscription, null when none was bought. */
    public static final class Data {
        public final Subscription subscription;

        public Data(Subscription subscription) {
            this.subscription = subscription;
        }
    }

    /** A bought subscription: the store's product id. */
    public static final class Subscription {
        public final String productId;

        public Subscription(String productId) {
            this.productId = productId;
        }
    }
}
