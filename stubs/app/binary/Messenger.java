// Stand-in for the Flutter engine (host program), not the real engine.
package app.binary;

import app.tasks.TaskQueue;
import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;

/**
 * The engine's binary messenger under the method names that app.heartbeat.HeartbeatStore
 * implements. The names mislead: sendMessage and sendMessageWithReply set a channel's handler;
 * sendBinaryMessage and sendBinaryMessageWithReply send a message to the Dart side. The
 * BinaryMessenger methods that the channels call are mapped onto them here.
 */
public interface Messenger extends BinaryMessenger, uk.f_2 {
    /**
     * Makes a queue that runs a channel's messages off the main thread.
     */
    TaskQueue getChannelFuture(Route route);

    /**
     * Sets the handler for channel's incoming messages, run on the main thread. A null handler
     * removes the one set before.
     */
    void sendMessage(String channel, Reply handler);

    /**
     * Sends message to the Dart side without waiting for an answer.
     */
    void sendBinaryMessage(String channel, ByteBuffer message);

    /**
     * Sets the handler for channel's incoming messages, run on taskQueue, or on the main thread
     * when taskQueue is null. A null handler removes the one set before.
     */
    void sendMessageWithReply(String channel, Reply handler, TaskQueue taskQueue);

    /**
     * Sends message to the Dart side; callback, when not null, gets the answer.
     */
    void sendBinaryMessageWithReply(String channel, ByteBuffer message, BinaryReply callback);

    @Override
    default void send(String channel, ByteBuffer message, BinaryReply callback) {
        sendBinaryMessageWithReply(channel, message, callback);
    }

    @Override
    default void setMessageHandler(String channel, Reply handler, TaskQueue taskQueue) {
        sendMessageWithReply(channel, handler, taskQueue);
    }
}
