/*
 * Collects cache listeners in one static, insertion-ordered set; registering the same listener
 * twice keeps a single entry.
 */
package app.camera.config2;

import java.util.LinkedHashSet;

public final class CacheRegistry {
    public static final CacheRegistry INSTANCE = new CacheRegistry();
    public static final LinkedHashSet listeners = new LinkedHashSet();

    public final synchronized void register(CacheEvictable listener) {
        listeners.add(listener);
    }
}
