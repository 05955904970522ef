// Stand-in for the Firebase Analytics connector's origin rules (Firebase, not served), not the real SDK.
package Jc;

import java.util.Map;
import java.util.Set;

/**
 * Which origins may log through the connector (a) and which user properties each origin may set (c).
 */
public final class a_2 {
    private static final Map<String, Set<String>> USER_PROPERTIES = Map.of("fcm", Set.of("_ln"));

    private a_2() {
    }

    public static boolean a(String origin) {
        return origin != null && USER_PROPERTIES.containsKey(origin);
    }

    public static boolean c(String origin, String name) {
        return a(origin) && USER_PROPERTIES.get(origin).contains(name);
    }
}
