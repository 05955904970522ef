// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// A consent-conditioned event for one app: a null value revokes it.
package app.consent;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentEvent {
    public final String appId;
    public final AtomicReference<Object> value = new AtomicReference<>();

    public ConsentEvent(String appId, Object value) {
        this.appId = appId;
        this.value.set(value);
    }
}
