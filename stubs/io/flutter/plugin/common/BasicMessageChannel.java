// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.plugin.common;

import android.util.Log;

import app.binary.BinaryReply;
import app.tasks.TaskQueue;

import java.nio.ByteBuffer;

/**
 * A named channel for single messages in both directions, encoded by codec.
 */
public class BasicMessageChannel<T> {
    private static final String TAG = "BasicMessageChannel#";

    public final BinaryMessenger messenger;
    public final String name;
    public final MessageCodec<T> codec;
    public final TaskQueue taskQueue;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this(messenger, name, codec, null);
    }

    /**
     * taskQueue runs the handler off the main thread; null keeps it on the main thread.
     */
    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec, TaskQueue taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void send(T message) {
        send(message, null);
    }

    /**
     * Sends message to the Dart side; callback, when not null, gets the decoded answer.
     */
    public void send(T message, Reply<T> callback) {
        BinaryReply binaryReply = callback == null ? null : reply -> callback.reply(codec.decodeMessage(reply));
        messenger.send(name, codec.encodeMessage(message), binaryReply);
    }

    /**
     * Sets the handler for messages from the Dart side; null removes it.
     */
    public void setMessageHandler(MessageHandler<T> handler) {
        messenger.setMessageHandler(name, handler == null ? null : new IncomingMessageHandler(handler), taskQueue);
    }

    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }

    /**
     * Decodes each message for the handler. A handler that throws answers null.
     */
    private final class IncomingMessageHandler implements app.binary.Reply {
        private final MessageHandler<T> handler;

        IncomingMessageHandler(MessageHandler<T> handler) {
            this.handler = handler;
        }

        @Override
        public void onMessage(ByteBuffer message, BinaryReply callback) {
            try {
                handler.onMessage(codec.decodeMessage(message), reply -> callback.reply(codec.encodeMessage(reply)));
            } catch (RuntimeException e) {
                Log.e(TAG + name, "Failed to handle message", e);
                callback.reply(null);
            }
        }
    }
}
