// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// Card account ranges: the loading state, the source, the uploader and the cache.
package app.cards;

public class AccountRangeRepository {
    public final Object state;
    public final AccountRangeSource source;
    public final Object uploader;
    public final AccountRangeCache cache;

    public AccountRangeRepository(Object state, AccountRangeSource source, Object uploader, AccountRangeCache cache) {
        this.state = state;
        this.source = source;
        this.uploader = uploader;
        this.cache = cache;
    }
}
