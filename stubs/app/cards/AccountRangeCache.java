// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// Card account ranges already fetched, by card number prefix.
package app.cards;

import java.util.HashMap;
import java.util.Map;

public class AccountRangeCache implements AccountRangeSource {
    public final int kind;
    public final Map<String, Object> ranges = new HashMap<>();

    public AccountRangeCache(int kind) {
        this.kind = kind;
    }
}
