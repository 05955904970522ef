// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.plugin.common;

import android.util.Log;

import app.binary.BinaryReply;
import app.binary.Reply;
import app.tasks.TaskQueue;
import channels.ReplyHandler;

import java.nio.ByteBuffer;

/**
 * A named channel for method calls from the Dart side. The handler gets each decoded call and a
 * Result (a channels.ReplyHandler) through which it answers once: success, error or not
 * implemented.
 */
public class MethodChannel {
    private static final String TAG = "MethodChannel#";

    public final BinaryMessenger messenger;
    public final String name;
    public final MethodCodec codec;
    public final TaskQueue taskQueue;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this(messenger, name, StandardMethodCodec.INSTANCE, null);
    }

    /**
     * taskQueue runs the handler off the main thread; null keeps it on the main thread.
     */
    public MethodChannel(BinaryMessenger messenger, String name, MethodCodec codec, TaskQueue taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    /**
     * Sets the handler for this channel's calls; null removes it, and calls are then answered
     * as not implemented.
     */
    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new IncomingCallHandler(handler), taskQueue);
    }

    /**
     * The answer to one method call; exactly one of its methods is called, once.
     */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /**
     * Decodes each message into a call for the handler. A handler that throws answers with an
     * error envelope "error" carrying the exception's message and stack trace.
     */
    private final class IncomingCallHandler implements Reply {
        private final MethodCallHandler handler;

        IncomingCallHandler(MethodCallHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onMessage(ByteBuffer message, BinaryReply reply) {
            MethodCall call = codec.decodeMethodCall(message);
            try {
                handler.onMethodCall(call, new ReplyHandler(codec, reply));
            } catch (RuntimeException e) {
                Log.e(TAG + name, "Failed to handle method call " + call.method, e);
                reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), Log.getStackTraceString(e)));
            }
        }
    }
}
