// Stand-in for the Flutter engine's method call (io.flutter.plugin.common.MethodCall) under another renamed name.
package channel;

import java.util.Map;

import org.json.JSONObject;

import io.flutter.plugin.common.MethodCall;

public class CacheStorage extends MethodCall {
    public CacheStorage(String method, Object arguments) {
        super(method, arguments);
    }

    /** The named argument: null without arguments; the arguments must be a map or a JSON object. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments == null) {
            return null;
        }
        if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        }
        if (arguments instanceof JSONObject) {
            return (T) ((JSONObject) arguments).opt(key);
        }
        throw new ClassCastException();
    }
}
