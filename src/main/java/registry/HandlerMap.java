package registry;

import java.util.HashMap;

/** The result providers by key that app.dispatch2.DispatchingLambda (kind 18) looks a request up in. */
public final class HandlerMap extends HashMap<Object, Object> {
}
