package app.dispatch6;

import app.audio.AudioFocusManager;
import storebilling.SubscriptionCache;

/**
 * Adds to AudioFocusManager only the cached subscription (getCache).
 */
public interface EditorSession extends AudioFocusManager {
    /** The cached subscription of the user, from the app-store billing (unpaid: no subscription). */
    default SubscriptionCache getCache() {
        return SubscriptionCache.UNPAID;
    }
}
