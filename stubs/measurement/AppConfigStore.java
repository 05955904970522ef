// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): the per-app configuration, with its cache of event evaluators (none here).
package measurement;

import java.util.HashMap;

public class AppConfigStore {
    public final Cache evaluatorCache = new Cache();

    /** Values by key. */
    public static final class Cache {
        private final HashMap<String, Object> values = new HashMap<>();

        public synchronized Object lookup(String key) {
            return values.get(key);
        }
    }
}
