// Stand-in for the Flutter engine (host program), not the real engine.
package uk;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.nio.ByteBuffer;

/** A method channel that can also call methods on the Dart side. */
public class DartMethodChannel extends MethodChannel {
    public DartMethodChannel(BinaryMessenger messenger, String name) {
        super(messenger, name);
    }

    /**
     * invokeMethod: sends method with arguments to Dart; callback, when not null, gets the answer
     * (a missing handler or an unknown method answers nothing).
     */
    public void a(String method, Object arguments, MethodResult callback) {
        ByteBuffer message = codec.encodeMethodCall(new MethodCall(method, arguments));
        messenger.send(name, message, callback == null ? null : reply -> {
            if (reply == null) {
                return;
            }
            try {
                callback.a(codec.decodeEnvelope(reply));
            } catch (FlutterException e) {
                callback.c(e.code, e.getMessage(), e.details);
            }
        });
    }
}
