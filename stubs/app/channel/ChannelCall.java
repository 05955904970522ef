// Stand-in for the Flutter engine (host program), not the real engine.
package app.channel;

import io.flutter.plugin.common.MethodCall;

/** One method call from the Dart side (MethodCall): method and arguments. */
public class ChannelCall extends MethodCall {
    public ChannelCall(String method, Object arguments) {
        super(method, arguments);
    }
}
