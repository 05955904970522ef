// Stand-in for ML Kit's component registry (ML Kit is not part of this build): one instance of each
// component class, made on first request with its no-argument constructor.
package mlcommon;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();

    private final Map<Class, Object> components = new HashMap<>();

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized Object get(Class type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return component;
    }
}
