// Stand-in for FirebaseApp (Firebase, not served), not the real SDK.
package Ec;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.internal.measurement.MeasurementClient;

/**
 * The default Firebase app and its components, looked up by type. The analytics connector is its
 * only component; a type it does not hold gives null.
 */
public final class g_2 {
    private static g_2 instance;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static synchronized g_2 e() {
        if (instance == null) {
            instance = new g_2();
            instance.components.put(Ic.b_2.class, new Ic.c_2(new Ic.c_2.Sdk(new MeasurementClient())));
        }
        return instance;
    }

    public Object c(Class<?> type) {
        return components.get(type);
    }
}
