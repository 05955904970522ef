/*
 * Describes the sheet being shown as an analytics event: the constructor keeps mode, session id
 * and the link, customer-set and saved flags, and params() builds the event's parameter map from
 * them. The flags field is kept on the event but never goes into the parameters.
 */
package app.coroutine3;

import java.util.HashMap;
import java.util.Map;

/** The analytics event of the sheet being shown, with its mode, session and flags; flags are the event's variant bits (1 or 3). */
public final class AudioVolumeController implements ClippingTrackEvent {
    public final Object mode;
    public final String sessionId;
    public final boolean isLink;
    public final boolean isCustomerSet;
    public final boolean isSaved;
    public final int flags;

    public AudioVolumeController(Object mode, String sessionId, boolean isLink, boolean isCustomerSet, boolean isSaved, int flags) {
        this.mode = mode;
        this.sessionId = sessionId;
        this.isLink = isLink;
        this.isCustomerSet = isCustomerSet;
        this.isSaved = isSaved;
        this.flags = flags;
    }

    @Override
    public Map<String, Object> params() {
        // A new HashMap is built on every call, so its key order is not fixed.
        Map<String, Object> params = new HashMap<>();
        params.put("mode", mode);
        params.put("session_id", sessionId);
        params.put("is_link", isLink);
        params.put("is_customer_set", isCustomerSet);
        params.put("is_saved", isSaved);
        return params;
    }
}
