// Stand-in for the Flutter engine (host program), not the real engine.
package u5;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

import app.tasks.TaskQueue;

/**
 * BasicMessageChannel under the names the pigeon APIs use: E sends, G sets the handler of
 * messages from the Dart side.
 */
public final class c_2 extends BasicMessageChannel<Object> {
    public c_2(BinaryMessenger messenger, String name, MessageCodec codec, TaskQueue taskQueue) {
        super(messenger, name, codec, taskQueue);
    }

    /** send: callback, when not null, gets the decoded answer (null when Dart sent none). */
    public void E(Object message, Tl.k_2 callback) {
        send(message, callback == null ? null : callback::a);
    }

    /** setMessageHandler: null removes the handler. */
    public void G(BasicMessageChannel.MessageHandler<Object> handler) {
        setMessageHandler(handler);
    }
}
