package Fl;

import java.util.Collections;
import java.util.Map;

/** mapOf(pair): a map of one entry. */
public final class SingletonMaps {
    private SingletonMaps() {
    }

    public static Map c(El.l pair) {
        return Collections.singletonMap(pair.a, pair.b);
    }

    public static Map c(kotlin.Pair pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
