// Stand-in for the Flutter engine (host program), not the real engine.
package channels;

import app.tasks.TaskQueue;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

/**
 * The message channel under the name that the tree's pigeon set-up code uses; it answers to both
 * setHandler and setMessageHandler.
 */
public class MessageChannel extends BasicMessageChannel<Object> {
    public MessageChannel(BinaryMessenger messenger, String name, MessageCodec<Object> codec, TaskQueue taskQueue) {
        super(messenger, name, codec, taskQueue);
    }

    /**
     * Same as setMessageHandler.
     */
    public void setHandler(MessageHandler<Object> handler) {
        setMessageHandler(handler);
    }
}
