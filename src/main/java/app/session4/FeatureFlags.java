/*
 * Answers on/off questions for named features from a static table. A Boolean entry in cache for
 * the key wins. Otherwise a string switch supplies the built-in default, which is true for eleven
 * listed names and false for crash_safe_video and for any other name. This class only reads cache
 * and never writes to it.
 */
package app.session4;

import java.util.LinkedHashMap;

public abstract class FeatureFlags {
    /**
     * Override table keyed by feature name. Its values must be Boolean, because isEnabled casts
     * each one it finds.
     */
    public static final LinkedHashMap cache;

    static {
        cache = new LinkedHashMap<>();
    }

    public static boolean isEnabled(String featureKey) {
        // A null result here means there is no override, and control falls through to the
        // defaults.
        Boolean cachedValue = (Boolean) cache.get(featureKey);
        if (cachedValue != null) {
            return cachedValue.booleanValue();
        }
        // Each case value is a String hashCode. The equals check inside the case is still needed
        // because different strings can share a hash. A null key gets past the cache lookup but
        // throws NullPointerException here.
        switch (featureKey.hashCode()) {
            case -1875269509:
                if (!featureKey.equals("atomic_file_operations")) {
                    break;
                }
                return true;
            case -1681910103:
                if (!featureKey.equals("thread_safe_video_handler")) {
                    break;
                }
                return true;
            case -1398241271:
                if (!featureKey.equals("smart_upload_queue")) {
                    break;
                }
                return true;
            case -1242848412:
                if (!featureKey.equals("modular_file_processor")) {
                    break;
                }
                return true;
            case -939409196:
                if (!featureKey.equals("unified_memory_management")) {
                    break;
                }
                return true;
            case -250851138:
                if (!featureKey.equals("enhanced_session_bundler")) {
                    break;
                }
                return true;
            case 147157014:
                if (!featureKey.equals("session_state_manager")) {
                    break;
                }
                return true;
            case 302368265:
                if (!featureKey.equals("self_healing_enabled")) {
                    break;
                }
                return true;
            case 487770149:
                if (!featureKey.equals("auto_recovery")) {
                    break;
                }
                return true;
            case 810716385:
                // crash_safe_video is off unless set in the cache
                if (featureKey.equals("crash_safe_video")) {
                    return false;
                }
                break;
            case 1428767708:
                if (!featureKey.equals("advanced_telemetry")) {
                    break;
                }
                return true;
            case 1963432832:
                if (!featureKey.equals("streaming_encryption")) {
                    break;
                }
                return true;
            default:
                break;
        }
        // This is reached for unknown names and for a hash match whose equals fails, so both count
        // as disabled.
        return false;
    }
}
