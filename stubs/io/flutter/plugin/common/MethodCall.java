// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.plugin.common;

/**
 * One method call on a method channel: the method's name and its arguments (null, a value, a list
 * or a map, as the standard codec decodes them).
 */
public class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        if (method == null) {
            throw new IllegalArgumentException("method must not be null");
        }
        this.method = method;
        this.arguments = arguments;
    }
}
