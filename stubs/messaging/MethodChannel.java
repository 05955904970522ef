// Stand-in for the Flutter engine (host program), not the real engine.
package messaging;

import app.tasks.TaskQueue;
import channel.PluginChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodCodec;

/**
 * The method channel under the name, setter and invoke that these files use: setHandler is
 * setMethodCallHandler, invoke sends a method call to the Dart side (callback, when not null, is
 * the call's MethodChannel.Result).
 */
public class MethodChannel extends io.flutter.plugin.common.MethodChannel implements PluginChannel {
    public MethodChannel(BinaryMessenger messenger, String name, MethodCodec codec, TaskQueue taskQueue) {
        super(messenger, name, codec, taskQueue);
    }

    /** Same as setMethodCallHandler. */
    public void setHandler(MethodCallHandler handler) {
        setMethodCallHandler(handler);
    }

    @Override
    public void invoke(String method, Object arguments, Object callback) {
        Result result = (Result) callback;
        messenger.send(name, codec.encodeMethodCall(new MethodCall(method, arguments)), result == null ? null : reply -> {
            if (reply == null) {
                result.notImplemented();
                return;
            }
            try {
                result.success(codec.decodeEnvelope(reply));
            } catch (FlutterException e) {
                result.error(e.code, e.getMessage(), e.details);
            }
        });
    }
}
