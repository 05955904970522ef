package app.coroutine3;

import java.util.HashMap;
import java.util.Map;

/** The analytics event of an interaction with a payment form, with the sheet's flags; flags are the event's variant bits. */
public final class CompactHashMap implements ClippingTrackEvent {
    public final String code;
    public final boolean isLink;
    public final boolean isCustomerSet;
    public final boolean isSaved;
    public final int flags;

    public CompactHashMap(String code, boolean isLink, boolean isCustomerSet, boolean isSaved, int flags) {
        this.code = code;
        this.isLink = isLink;
        this.isCustomerSet = isCustomerSet;
        this.isSaved = isSaved;
        this.flags = flags;
    }

    @Override
    public Map<String, Object> params() {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("is_link", isLink);
        params.put("is_customer_set", isCustomerSet);
        params.put("is_saved", isSaved);
        return params;
    }
}
