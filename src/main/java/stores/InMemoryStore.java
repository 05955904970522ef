package stores;

import java.util.HashMap;
import java.util.Map;

/** A store kept in memory only, a new one per request (app.dispatch2.ValueSupplier 23). */
public final class InMemoryStore {
    public final Map values = new HashMap();
}
