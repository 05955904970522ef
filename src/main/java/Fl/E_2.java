package Fl;

import java.util.Collections;
import java.util.Map;

/** mapOf(pair): a map of one entry. */
public final class E_2 {
    private E_2() {
    }

    public static Map c(El.l pair) {
        return Collections.singletonMap(pair.a, pair.b);
    }

    public static Map c(kotlin.Pair pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
