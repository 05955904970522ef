/*
 * Names a screen effect: getName returns the event name, while toJson puts the effect name and
 * screen into the payload that ExternalEventDispatcher places under its data key.
 */
package analytics.external;

import app.account.ui.FallbackStrategyMessage;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScreenEffectEvent extends FallbackStrategyMessage {
    public final String effectName;
    public final String eventName;
    public final String screen;

    public ScreenEffectEvent(String eventName, String effectName, String screen) {
        this.effectName = effectName;
        this.screen = screen;
        this.eventName = eventName;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // The JSON name key holds effectName, not eventName.
        json.put("name", this.effectName);
        json.put("screen", this.screen);
        return json;
    }

    @Override
    public final String getName() {
        return this.eventName;
    }
}
