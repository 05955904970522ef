// Stand-in for the Flutter engine (host program), not the real engine.
package plugin;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Handles the method calls of one channel (MethodCallHandler under its renamed name); a channel's
 * call reaches the renamed form, with the channel's result (a channels.ReplyHandler).
 */
public interface CallHandler extends MethodChannel.MethodCallHandler {
    void onMethodCall(ChannelCall call, ChannelResult result);

    @Override
    default void onMethodCall(MethodCall call, MethodChannel.Result result) {
        onMethodCall(call instanceof ChannelCall ? (ChannelCall) call : new ChannelCall(call.method, call.arguments),
                (ChannelResult) result);
    }
}
