// Stand-in for the Flutter engine's method call handler (MethodChannel.MethodCallHandler) under another renamed
// name; a call from a channel reaches the renamed form.
package channel;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public interface MethodHandler extends MethodChannel.MethodCallHandler {
    void onMethodCall(MethodInvocation call, MethodResult result);

    /**
     * Flutter's MethodCallHandler gives this method no body; here a plain call is copied into a
     * MethodInvocation and a plain result wrapped, so the renamed overload runs.
     */
    @Override
    default void onMethodCall(MethodCall call, MethodChannel.Result result) {
        MethodInvocation invocation = call instanceof MethodInvocation
                ? (MethodInvocation) call : new MethodInvocation(call.method, call.arguments);
        if (result instanceof MethodResult) {
            onMethodCall(invocation, (MethodResult) result);
            return;
        }
        onMethodCall(invocation, new MethodResult() {
            @Override
            public void success(Object value) {
                result.success(value);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                result.error(errorCode, errorMessage, errorDetails);
            }

            @Override
            public void notImplemented() {
                result.notImplemented();
            }
        });
    }
}
