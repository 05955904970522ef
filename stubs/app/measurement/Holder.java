// Stand-in for the analytics library's service (Firebase/Play services), not the real library.
package app.measurement;

import java.time.Clock;

/**
 * The analytics service's parts: logging (tracker), the clock, the worker (sender), stored state
 * (config) and settings. While suppressed, nothing is stored for upload.
 */
public final class Holder {
    public final Tracker tracker;
    public final Clock clock;
    public final Sender sender;
    public final Config config;
    public final Settings settings;
    public boolean suppressed;

    public Holder(Tracker tracker, Sender sender, Config config, Settings settings) {
        this.tracker = tracker;
        this.clock = Clock.systemUTC();
        this.sender = sender;
        this.config = config;
        this.settings = settings;
    }

    public boolean isSuppressed() {
        return suppressed;
    }

    /**
     * Throws IllegalStateException when the part was not made.
     */
    public static void checkInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * Throws IllegalStateException when the stored state was not made.
     */
    public static void checkStored(Object config) {
        if (config == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * Settings, each at its default value.
     */
    public static final class Settings {
        /**
         * The value of key for appId (null for all apps).
         */
        public long getLong(String appId, Keys key) {
            return key.defaultValue;
        }
    }
}
