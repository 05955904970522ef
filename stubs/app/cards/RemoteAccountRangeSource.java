// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// Card account ranges fetched from the server (the stand-in fetches nothing).
package app.cards;

public class RemoteAccountRangeSource implements AccountRangeSource {
    public final Object repository;
    public final Object options;
    public final AccountRangeCache cache;
    public final Object eventTracker;
    public final Object requestFactory;

    public RemoteAccountRangeSource(Object repository, Object options, AccountRangeCache cache, Object eventTracker, Object requestFactory) {
        this.repository = repository;
        this.options = options;
        this.cache = cache;
        this.eventTracker = eventTracker;
        this.requestFactory = requestFactory;
    }
}
