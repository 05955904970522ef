// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The SDK's registry of shared parts, one instance of each class, made on first use. */
public final class Registry {
    private static final Registry INSTANCE = new Registry();

    private final Map<Class<?>, Object> instances = new ConcurrentHashMap<>();

    private Registry() {
    }

    public static Registry getInstance() {
        return INSTANCE;
    }

    public Object get(Class<?> type) {
        return instances.computeIfAbsent(type, Registry::create);
    }

    private static Object create(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No instance of " + type.getName(), e);
        }
    }
}
