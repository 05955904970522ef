// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.plugin.common;

import android.util.Log;

import app.binary.BinaryReply;
import app.binary.EventSink;
import app.binary.StreamListener;

import java.nio.ByteBuffer;

/**
 * A named channel for a stream of events to the Dart side. The Dart side starts and stops
 * listening with the method calls "listen" and "cancel"; the handler (the engine's stream handler,
 * app.binary.StreamListener) is told of each, and its events go to the Dart side as success or
 * error envelopes on the same channel, until the end of the stream or a cancel.
 */
public class EventChannel {
    private static final String TAG = "EventChannel#";

    public final BinaryMessenger messenger;
    public final String name;
    public final MethodCodec codec;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
        this.codec = StandardMethodCodec.INSTANCE;
    }

    /** Sets the stream handler; null removes it. */
    public void setStreamHandler(StreamListener handler) {
        messenger.setMessageHandler(name, handler == null ? null : new IncomingStreamRequestHandler(handler), null);
    }

    private final class IncomingStreamRequestHandler implements app.binary.Reply {
        private final StreamListener handler;
        private Sink activeSink;

        IncomingStreamRequestHandler(StreamListener handler) {
            this.handler = handler;
        }

        @Override
        public void onMessage(ByteBuffer message, BinaryReply reply) {
            MethodCall call = codec.decodeMethodCall(message);
            try {
                if ("listen".equals(call.method)) {
                    if (activeSink != null) {
                        activeSink.ended = true;
                        handler.releasePlayer(null);
                    }
                    activeSink = new Sink();
                    handler.attachPlayer(call.arguments, activeSink);
                    reply.reply(codec.encodeSuccessEnvelope(null));
                } else if ("cancel".equals(call.method)) {
                    if (activeSink == null) {
                        reply.reply(codec.encodeErrorEnvelope("error", "No active stream to cancel", null));
                        return;
                    }
                    activeSink.ended = true;
                    activeSink = null;
                    handler.releasePlayer(call.arguments);
                    reply.reply(codec.encodeSuccessEnvelope(null));
                } else {
                    reply.reply(null);
                }
            } catch (RuntimeException e) {
                Log.e(TAG + name, "Failed to handle " + call.method, e);
                reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
            }
        }
    }

    /** Sends each event of one listening to the Dart side. */
    private final class Sink implements EventSink {
        volatile boolean ended;

        @Override
        public void success(Object event) {
            if (!ended) {
                messenger.send(name, codec.encodeSuccessEnvelope(event), null);
            }
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            if (!ended) {
                messenger.send(name, codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails), null);
            }
        }

        @Override
        public void endOfStream() {
            if (!ended) {
                ended = true;
                messenger.send(name, null, null);
            }
        }
    }
}
