// Stand-in for the Flutter engine (host program), not the real engine.
package app.channel;

import app.reply.ReplyResult;
import app.tasks.TaskQueue;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

import org.json.JSONException;

/** A method channel (MethodChannel) whose handler is a CallHandler. */
public class CallChannel extends MethodChannel {
    public CallChannel(BinaryMessenger messenger, String name, MethodCodec codec, TaskQueue taskQueue) {
        super(messenger, name, codec, taskQueue);
    }

    /**
     * Sets the handler; null removes it. Each call reaches it as a ChannelCall with a ReplyResult;
     * a JSONException answers the call with an error, as any other failure of a handler does.
     */
    public void setHandler(CallHandler handler) {
        if (handler == null) {
            setMethodCallHandler(null);
            return;
        }
        setMethodCallHandler((call, result) -> {
            try {
                handler.onMethodCall(new ChannelCall(call.method, call.arguments), new ReplyResult(result));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e.getMessage(), e);
            }
        });
    }
}
