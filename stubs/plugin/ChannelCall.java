// Stand-in for the Flutter engine (host program), not the real engine.
package plugin;

import io.flutter.plugin.common.MethodCall;

/** One method call from the Dart side (MethodCall): method and arguments. */
public class ChannelCall extends MethodCall {
    public ChannelCall(String method, Object arguments) {
        super(method, arguments);
    }

    /** The argument under key when the arguments are a map or a JSON object; else null. */
    public Object argument(String key) {
        if (arguments instanceof java.util.Map) {
            return ((java.util.Map) arguments).get(key);
        }
        if (arguments instanceof org.json.JSONObject) {
            return ((org.json.JSONObject) arguments).opt(key);
        }
        return null;
    }
}
