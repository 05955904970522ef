// Stand-in for the Flutter engine's method call (io.flutter.plugin.common.MethodCall) under another renamed name.
package channel;

import io.flutter.plugin.common.MethodCall;

public class MethodInvocation extends MethodCall {
    public MethodInvocation(String method, Object arguments) {
        super(method, arguments);
    }
}
