// Stand-in for the Flutter engine's method channel under its renamed name.
package channel;

import android.util.Log;

import app.core2.CameraCallbackHandler;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class Channel extends MethodChannel {
    public Channel(BinaryMessenger messenger, String name) {
        super(messenger, name);
    }

    /**
     * Sets a handler of the renamed kind: each message goes through the channel's incoming-call
     * handler under its renamed name (CameraCallbackHandler over the handler and this channel), which
     * decodes the call and answers through a ReplyResult. null removes the handler.
     */
    public void setMethodCallHandler(CallHandler handler) {
        CameraCallbackHandler incoming = handler == null ? null : new CameraCallbackHandler(handler, this);
        messenger.setMessageHandler(name, incoming == null ? null : (message, reply) -> {
            try {
                incoming.onMessage(message, reply);
            } catch (Exception e) {
                Log.e("MethodChannel#" + name, "Failed to handle message", e);
                reply.reply(null);
            }
        }, taskQueue);
    }
}
