// Stand-in for the Flutter engine's method call (io.flutter.plugin.common.MethodCall) under its renamed name.
package channel;

import io.flutter.plugin.common.MethodCall;

public class Call extends MethodCall {
    public Call(String method, Object arguments) {
        super(method, arguments);
    }
}
