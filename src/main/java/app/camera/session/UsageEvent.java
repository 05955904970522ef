package app.camera.session;

import analytics.external.ExternalEvent;

import java.util.LinkedHashMap;
import java.util.Map;

/** A camera feature put to use (e.g. "music", "mask"), named by the feature; it carries no parameters. */
public final class UsageEvent implements ExternalEvent {
    public final String feature;

    public UsageEvent(String feature) {
        this.feature = feature;
    }

    @Override
    public String getEventName() {
        return feature;
    }

    @Override
    public Map build() {
        return new LinkedHashMap<>();
    }
}
