// Stand-in for the Firebase sessions dependency registry (Firebase is not part of this build): a is the one
// registry, b() the session subscribers registered with it by name. Nothing registers in this build, so it
// stays empty.
package Nd;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class c_2 {
    public static final c_2 a = new c_2();

    private final Map<d_2, Object> subscribers = new ConcurrentHashMap<>();

    public Map<d_2, Object> b() {
        return subscribers;
    }
}
