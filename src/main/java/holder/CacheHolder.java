package holder;

import java.util.HashMap;

/** A map of values held next to an LRU cache, which removes each key it evicts from it. */
public final class CacheHolder {
    public final HashMap<Object, Object> map = new HashMap<>();
}
